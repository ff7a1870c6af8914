// Stands in for Tink's AES-GCM-SIV proto serialization, shaded inside the Google Mobile Ads SDK
// (obfuscated, not served): the variant conversions.
package com.google.android.gms.internal.ads;

public final class dd1 {
    public static Object a(ti1 outputPrefix) {
        return null;
    }

    public static ti1 b(Object variant) {
        return null;
    }
}
