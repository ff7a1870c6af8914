// Stands in for Tink's HMAC key, shaded inside the Google Mobile Ads SDK (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class qf1 extends cryptokey.CryptoKey {
    public uf1 n;
    public yv0 o;
    public Integer q;
}
