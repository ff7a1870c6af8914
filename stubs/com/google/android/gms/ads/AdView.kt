// Stands in for the Google Mobile Ads AdView (not served): an empty frame; a load never yields an ad and the listener hears it fail.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    var adListener: AdListener? = null
    var adUnitId: String? = null
    private var size: AdSize? = null

    fun setAdSize(adSize: AdSize) {
        size = adSize
    }

    /**
     * There is no check here that the size and ad unit ID are set; the SDK requires both.
     */
    fun loadAd(request: AdRequest) {
        adListener?.onAdFailedToLoad(LoadAdError(3, "No ads are served"))
    }
}
