// Stands in for Tink's XChaCha20-Poly1305 proto serialization, shaded inside the Google Mobile Ads
// SDK (obfuscated, not served): its registration and the variant conversions.
package com.google.android.gms.internal.ads;

public final class ld1 {
    public static final qe1 a_5 = new qe1();

    public static xc1 a(ti1 outputPrefix) {
        return null;
    }

    public static ti1 b(xc1 variant) {
        return null;
    }
}
