// Stands in for the variant of Tink's AES-CMAC parameters, shaded inside the Google Mobile Ads SDK
// (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class kf1 {
    public static final kf1 b = new kf1();
}
