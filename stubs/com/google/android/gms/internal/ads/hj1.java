// Stands in for a Tink MAC primitive built from a key, shaded inside the Google Mobile Ads SDK
// (obfuscated, not served).
package com.google.android.gms.internal.ads;

import cryptokey.CryptoKey;

public final class hj1 {
    public hj1(CryptoKey key) {
    }
}
