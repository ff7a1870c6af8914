// Stands in for Tink's AES-CMAC key format proto, shaded inside the Google Mobile Ads SDK
// (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class lg1 {
    public static mk1 A() {
        return null;
    }

    public static void E(lg1 format, int keySize) {
    }

    public static void F(lg1 format, ng1 parameters) {
    }

    public static lg1 C(uj1 value, gk1 registry) throws zzhbt {
        return null;
    }

    public int z() {
        return 0;
    }

    public ng1 D() {
        return null;
    }

    public sj1 b() {
        return null;
    }
}
