// Stands in for Tink's HMAC parameters proto, shaded inside the Google Mobile Ads SDK (obfuscated,
// not served).
package com.google.android.gms.internal.ads;

public final class wh1 {
    public int z() {
        return 0;
    }

    public qh1 A() {
        return null;
    }
}
