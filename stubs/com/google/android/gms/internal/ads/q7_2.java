// Stands in for an R8-merged builder of Tink's AES-CMAC parameters and of its AES-GCM-SIV and
// AES-CMAC keys, shaded inside the Google Mobile Ads SDK (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class q7_2 {
    public Object c;
    public Object d;
    public Object f;

    public q7_2(int kind) {
    }

    public q7_2(int kind, int unused) {
    }

    public void e(int keySize) {
    }

    public void j(int tagSize) {
    }

    public lf1 q() throws java.security.GeneralSecurityException {
        return null;
    }

    public ac1 n() throws java.security.GeneralSecurityException {
        return null;
    }

    public if1 p() throws java.security.GeneralSecurityException {
        return null;
    }
}
