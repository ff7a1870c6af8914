// Stands in for the Google Mobile Ads AdLoader (not served): a load never yields an ad; the listener hears it fail.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(private val listener: AdListener?) {

    /** No ad is served here: the load fails at once with code 3 (no fill). */
    fun loadAd(request: AdRequest) {
        listener?.onAdFailedToLoad(LoadAdError(3, "No ads are served"))
    }

    class Builder(context: Context, adUnitId: String) {
        private var listener: AdListener? = null

        /**
         * The listener is ignored here; the SDK's builder hands it each loaded native ad.
         */
        fun forNativeAd(onNativeAdLoadedListener: NativeAd.OnNativeAdLoadedListener): Builder = this

        fun withAdListener(adListener: AdListener): Builder {
            listener = adListener
            return this
        }

        fun build(): AdLoader = AdLoader(listener)
    }
}
