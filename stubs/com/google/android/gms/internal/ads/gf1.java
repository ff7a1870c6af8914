// Stands in for Tink's parameters serializer interface, shaded inside the Google Mobile Ads SDK
// (obfuscated, not served).
package com.google.android.gms.internal.ads;

public interface gf1 {
    af1 y(jb1 parameters) throws java.security.GeneralSecurityException;
}
