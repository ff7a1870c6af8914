// Stands in for an ad-event listener of the Google Mobile Ads SDK (obfuscated internal, not
// served).
package com.google.android.gms.internal.ads;

public interface dx0 {
    void zzf();

    void onAdMetadataChanged();

    void zzc();

    void zze();

    void zzb();

    void a0();
}
