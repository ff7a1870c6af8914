// Stands in for Tink's HMAC parameters (key size, variant), shaded inside the Google Mobile Ads SDK
// (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class uf1 extends bb1 {
    public int a;
    public tf1 c;
}
