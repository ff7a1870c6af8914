// Stands in for Tink's ChaCha20-Poly1305 key format proto, shaded inside the Google Mobile Ads SDK
// (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class ph1 {
    public static ph1 A() {
        return null;
    }

    public static ph1 B(uj1 value, gk1 registry) throws zzhbt {
        return null;
    }

    public sj1 b() {
        return null;
    }
}
