// Stands in for Tink's key serializer interface, shaded inside the Google Mobile Ads SDK
// (obfuscated, not served).
package com.google.android.gms.internal.ads;

import cryptokey.CryptoKey;

public interface sd1 {
    ze1 b(CryptoKey key) throws java.security.GeneralSecurityException;
}
