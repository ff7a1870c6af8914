// Stands in for the protocol-buffer schema registry shaded inside the Google Mobile Ads SDK
// (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class sl1 {
    public static final sl1 c = new sl1();
}
