// Stands in for an R8 enum-switch table of Tink, shaded inside the Google Mobile Ads SDK
// (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class wd1 {
    public static final int[] b = new int[8];
}
