// Stands in for Tink's XChaCha20-Poly1305 key format proto, shaded inside the Google Mobile Ads
// SDK (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class xi1 {
    public static xi1 B() {
        return null;
    }

    public static xi1 C(uj1 value, gk1 registry) throws zzhbt {
        return null;
    }

    public int z() {
        return 0;
    }

    public sj1 b() {
        return null;
    }
}
