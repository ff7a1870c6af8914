// Stands in for a Tink MAC primitive, shaded inside the Google Mobile Ads SDK (obfuscated, not
// served).
package com.google.android.gms.internal.ads;

public final class nf1 {
    public nf1(Integer mode) {
    }
}
