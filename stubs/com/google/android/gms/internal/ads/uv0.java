// Stands in for an ad-overlay listener of the Google Mobile Ads SDK (obfuscated internal, not
// served).
package com.google.android.gms.internal.ads;

public interface uv0 {
    void zzdr();

    void zzdq();

    void zzdt();

    void zzg();
}
