// Stands in for an ad-event listener of the Google Mobile Ads SDK (obfuscated internal, not
// served).
package com.google.android.gms.internal.ads;

public interface eq0 {
    void onAdClicked();

    void zzr();

    void zzc();

    void d0();

    void a0();

    void zzb();
}
