// Stands in for an ad-overlay listener of the Google Mobile Ads SDK (obfuscated internal, not
// served).
package com.google.android.gms.ads.internal.overlay;

public interface zzr {
    void zzdr();

    void zzdk();

    void zzdq();

    void zzdH();

    void zzdt();
}
