// Stands in for the secret-bytes holder of the Tink crypto library shaded inside the Google Mobile
// Ads SDK (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class yv0 {
    public static yv0 m(byte[] bytes) {
        return null;
    }

    public byte[] t() {
        return null;
    }
}
