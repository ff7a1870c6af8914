// Stands in for Tink's AES-GCM-SIV parameters (their variant), shaded inside the Google Mobile Ads
// SDK (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class dc1 extends bb1 {
    public Object b;
}
