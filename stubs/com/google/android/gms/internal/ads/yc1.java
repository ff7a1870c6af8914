// Stands in for Tink's XChaCha20-Poly1305 parameters (their variant), shaded inside the Google
// Mobile Ads SDK (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class yc1 extends bb1 {
    public final xc1 a_5;

    public yc1(xc1 variant) {
        this.a_5 = variant;
    }
}
