// Stands in for Tink's enum converter between proto and key enums, shaded inside the Google Mobile
// Ads SDK (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class pd1 {
    public Object c(Object keyValue) {
        return null;
    }

    public Object e(Object protoValue) {
        return null;
    }
}
