// Stands in for Tink's key serializer registration (serializer and key class), shaded inside the
// Google Mobile Ads SDK (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class td1 {
    public final sd1 serializer;
    public final Class<?> keyClass;

    public td1(sd1 serializer, Class<?> keyClass) {
        this.serializer = serializer;
        this.keyClass = keyClass;
    }
}
