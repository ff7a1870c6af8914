// Stands in for the builder of Tink's HMAC parameters, shaded inside the Google Mobile Ads SDK
// (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class ht {
    public sf1 f;
    public tf1 g;

    public ht(marker.Tag unused) {
    }

    public void t(int keySize) {
    }

    public void x(int tagSize) {
    }

    public bb1 H() throws java.security.GeneralSecurityException {
        return null;
    }
}
