// Stands in for an ad-click listener of the Google Mobile Ads SDK (obfuscated internal, not
// served).
package com.google.android.gms.internal.ads;

public interface gq0 {
    void onAdClicked();

    void a0();
}
