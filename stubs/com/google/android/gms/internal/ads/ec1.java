// Stands in for Tink's ChaCha20-Poly1305 key, shaded inside the Google Mobile Ads SDK (obfuscated,
// not served).
package com.google.android.gms.internal.ads;

public final class ec1 extends cryptokey.CryptoKey {
    public hc1 n;
    public yv0 o;
    public Integer q;

    public static ec1 s(gc1 variant, yv0 keyBytes, Integer idRequirement) {
        return null;
    }
}
