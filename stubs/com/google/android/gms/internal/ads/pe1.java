// Stands in for Tink's key parser interface, shaded inside the Google Mobile Ads SDK (obfuscated,
// not served).
package com.google.android.gms.internal.ads;

import cryptokey.CryptoKey;

public interface pe1 {
    CryptoKey o(ze1 serialization) throws java.security.GeneralSecurityException;
}
