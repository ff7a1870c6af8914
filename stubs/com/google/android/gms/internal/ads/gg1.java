// Stands in for Tink's HMAC proto serialization, shaded inside the Google Mobile Ads SDK
// (obfuscated, not served): its enum converters and the parameters conversion.
package com.google.android.gms.internal.ads;

public final class gg1 {
    public static final pd1 a = new pd1();
    public static final pd1 b = new pd1();

    public static wh1 a(uf1 parameters) {
        return null;
    }
}
