// Stands in for Tink's HMAC key proto, shaded inside the Google Mobile Ads SDK (obfuscated, not
// served).
package com.google.android.gms.internal.ads;

public final class sh1 {
    public static mk1 A() {
        return null;
    }

    public static void H(sh1 key, wh1 parameters) {
    }

    public static void I(sh1 key, sj1 value) {
    }

    public sj1 b() {
        return null;
    }
}
