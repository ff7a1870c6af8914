// Stands in for Tink's AES-CMAC parameters (key size, tag size, variant), shaded inside the Google
// Mobile Ads SDK (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class lf1 extends bb1 {
    public int a;
    public int b;
    public kf1 c;
}
