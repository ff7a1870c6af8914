// Stands in for Tink's AES-CMAC key proto, shaded inside the Google Mobile Ads SDK (obfuscated,
// not served).
package com.google.android.gms.internal.ads;

public final class jg1 {
    public static mk1 A() {
        return null;
    }

    public static void G(jg1 key, sj1 value) {
    }

    public static void H(jg1 key, ng1 parameters) {
    }

    public static jg1 C(uj1 value, gk1 registry) throws zzhbt {
        return null;
    }

    public int z() {
        return 0;
    }

    public ng1 D() {
        return null;
    }

    public uj1 E() {
        return null;
    }

    public sj1 b() {
        return null;
    }
}
