// Stands in for Tink's registry lookup of a primitive for key data, shaded inside the Google Mobile
// Ads SDK (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class eb1 {
    public static Object a(zh1 keyData, Class<?> primitiveClass)
            throws java.security.GeneralSecurityException {
        return null;
    }
}
