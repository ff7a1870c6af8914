// Stands in for the ad-size parcel of the Google Mobile Ads SDK (obfuscated internal, not served).
package com.google.android.gms.ads.internal.client;

public final class zzs {
}
