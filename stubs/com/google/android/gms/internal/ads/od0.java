// Stands in for the builder of Tink's AES-GCM-SIV parameters, shaded inside the Google Mobile Ads
// SDK (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class od0 {
    public Object d;

    public od0(Object unused) {
    }

    public void i(int keySize) {
    }

    public dc1 p() {
        return null;
    }
}
