// Stands in for the extension registry of the protocol-buffer runtime shaded inside the Google
// Mobile Ads SDK (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class gk1 {
    public static final gk1 a = new gk1();
    public static final gk1 b = new gk1();
}
