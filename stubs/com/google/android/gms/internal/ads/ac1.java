// Stands in for Tink's AES-GCM-SIV key, shaded inside the Google Mobile Ads SDK (obfuscated, not
// served).
package com.google.android.gms.internal.ads;

public final class ac1 extends cryptokey.CryptoKey {
    public dc1 n;
    public yv0 o;
    public Integer q;
}
