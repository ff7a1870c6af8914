// Stands in for Tink's AES-CMAC key, shaded inside the Google Mobile Ads SDK (obfuscated, not
// served).
package com.google.android.gms.internal.ads;

public final class if1 extends cryptokey.CryptoKey {
    public lf1 n;
    public yv0 o;
    public Integer q;
}
