// Stands in for an ad configuration of the Google Mobile Ads SDK (obfuscated internal, not served).
package com.google.android.gms.internal.ads;

public final class p40 {
    public Object g() {
        return null;
    }
}
