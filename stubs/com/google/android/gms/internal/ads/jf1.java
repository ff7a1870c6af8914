// Stands in for a holder of Tink's primitive registry, shaded inside the Google Mobile Ads SDK
// (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class jf1 {
    public static final de1 a = new de1();
}
