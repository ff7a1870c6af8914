// Stands in for Tink's parameters parser interface, shaded inside the Google Mobile Ads SDK
// (obfuscated, not served).
package com.google.android.gms.internal.ads;

public interface re1 {
    bb1 n(af1 parameters) throws java.security.GeneralSecurityException;
}
