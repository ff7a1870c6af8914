// Stands in for Tink's primitive registry, shaded inside the Google Mobile Ads SDK (obfuscated, not
// served).
package com.google.android.gms.internal.ads;

public final class de1 {
}
