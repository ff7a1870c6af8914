// Stands in for Tink's ChaCha20-Poly1305 proto serialization, shaded inside the Google Mobile Ads
// SDK (obfuscated, not served): its registration and the variant conversions.
package com.google.android.gms.internal.ads;

public final class fd1 {
    public static final qe1 a_5 = new qe1();

    public static gc1 a(ti1 outputPrefix) {
        return null;
    }

    public static ti1 b(gc1 variant) {
        return null;
    }
}
