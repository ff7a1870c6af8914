// Stands in for the variant of Tink's HMAC parameters, shaded inside the Google Mobile Ads SDK
// (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class tf1 {
    public static final tf1 b = new tf1();
}
