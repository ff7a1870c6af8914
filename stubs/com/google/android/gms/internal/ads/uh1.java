// Stands in for Tink's HMAC key format proto, shaded inside the Google Mobile Ads SDK (obfuscated,
// not served).
package com.google.android.gms.internal.ads;

public final class uh1 {
    public static mk1 B() {
        return null;
    }

    public static void G(uh1 format, wh1 parameters) {
    }

    public static void H(uh1 format, int keySize) {
    }

    public static uh1 E(uj1 value, gk1 registry) throws zzhbt {
        return null;
    }

    public int A() {
        return 0;
    }

    public int z() {
        return 0;
    }

    public wh1 F() {
        return null;
    }

    public sj1 b() {
        return null;
    }
}
