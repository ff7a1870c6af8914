// Stands in for Tink's primitive constructor interface, shaded inside the Google Mobile Ads SDK
// (obfuscated, not served).
package com.google.android.gms.internal.ads;

import cryptokey.CryptoKey;

public interface ud1 {
    Object b_5(CryptoKey key) throws java.security.GeneralSecurityException;
}
