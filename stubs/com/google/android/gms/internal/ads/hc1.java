// Stands in for Tink's ChaCha20-Poly1305 parameters (their variant), shaded inside the Google
// Mobile Ads SDK (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class hc1 extends bb1 {
    public final gc1 a_5;

    public hc1(gc1 variant) {
        this.a_5 = variant;
    }
}
