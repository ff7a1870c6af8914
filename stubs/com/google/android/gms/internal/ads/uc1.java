// Stands in for Tink's XChaCha20-Poly1305 key, shaded inside the Google Mobile Ads SDK
// (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class uc1 extends cryptokey.CryptoKey {
    public yc1 n;
    public yv0 o;
    public Integer q;

    public static uc1 s(xc1 variant, yv0 keyBytes, Integer idRequirement) {
        return null;
    }
}
