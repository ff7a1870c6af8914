// Stands in for Tink's output-prefix helper, shaded inside the Google Mobile Ads SDK (obfuscated,
// not served).
package com.google.android.gms.internal.ads;

public final class ne1 {
    public static final ne1 a = new ne1();

    public static ne1 a(Integer idRequirement) {
        return null;
    }

    public static ne1 b(Integer idRequirement) {
        return null;
    }

    public void b() {
    }
}
