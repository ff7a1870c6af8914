// Stands in for Tink's AES-CMAC proto serialization, shaded inside the Google Mobile Ads SDK
// (obfuscated, not served): its registration and the variant conversions.
package com.google.android.gms.internal.ads;

public final class ag1 {
    public static final qe1 a_5 = new qe1();

    public static kf1 a(ti1 outputPrefix) {
        return null;
    }

    public static ti1 b(kf1 variant) {
        return null;
    }
}
