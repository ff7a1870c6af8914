// Stands in for the builder of Tink's key template proto, shaded inside the Google Mobile Ads SDK
// (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class ai1 extends mk1 {
    public void g(String typeUrl) {
    }

    public void h(sj1 value) {
    }

    public void f(ti1 outputPrefix) {
    }
}
