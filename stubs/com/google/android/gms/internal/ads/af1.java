// Stands in for Tink's parameters serialization (a key template), shaded inside the Google Mobile
// Ads SDK (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class af1 {
    public bi1 b;

    public static af1 a(bi1 template) {
        return null;
    }
}
