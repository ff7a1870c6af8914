// Stands in for Tink's AES-CMAC parameters proto, shaded inside the Google Mobile Ads SDK
// (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class ng1 {
    public static mk1 A() {
        return null;
    }

    public static void D(ng1 parameters, int tagSize) {
    }

    public int z() {
        return 0;
    }
}
