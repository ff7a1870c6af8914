// Stands in for a Tink parameters type as the serializers take it, shaded inside the Google Mobile
// Ads SDK (obfuscated, not served).
package com.google.android.gms.internal.ads;

public interface jb1 {
}
