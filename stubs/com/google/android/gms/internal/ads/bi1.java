// Stands in for Tink's key template proto (type URL, value, output prefix), shaded inside the
// Google Mobile Ads SDK (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class bi1 {
    public static ai1 z() {
        return null;
    }

    public String F() {
        return null;
    }

    public uj1 E() {
        return null;
    }

    public ti1 D() {
        return null;
    }
}
