// Stands in for the Google Mobile Ads SDK's internal service holder (obfuscated, not served).
package com.google.android.gms.ads.internal;

public final class zzu {
    public static zzu zzp() { return new zzu(); }
}
