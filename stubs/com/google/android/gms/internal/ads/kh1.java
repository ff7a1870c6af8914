// Stands in for Tink's AES-GCM-SIV key proto, shaded inside the Google Mobile Ads SDK (obfuscated,
// not served).
package com.google.android.gms.internal.ads;

public final class kh1 {
    public static mk1 A() {
        return null;
    }

    public static void F(kh1 key, sj1 value) {
    }

    public static kh1 C(uj1 value, gk1 registry) throws zzhbt {
        return null;
    }

    public int z() {
        return 0;
    }

    public uj1 D() {
        return null;
    }

    public sj1 b() {
        return null;
    }
}
