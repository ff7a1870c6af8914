// Stands in for a Tink primitive type, shaded inside the Google Mobile Ads SDK (obfuscated, not
// served).
package com.google.android.gms.internal.ads;

public final class ab1 {
}
