// Stands in for Tink's key data proto, shaded inside the Google Mobile Ads SDK (obfuscated, not
// served).
package com.google.android.gms.internal.ads;

public final class zh1 {
    public static mk1 z() {
        return null;
    }

    public static void F(zh1 keyData, String typeUrl) {
    }

    public static void G(zh1 keyData, uj1 value) {
    }

    public static void H(zh1 keyData, Object keyMaterialType) {
    }
}
