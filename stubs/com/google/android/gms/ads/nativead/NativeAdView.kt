// Stands in for the Google Mobile Ads NativeAdView (not served): a plain frame that keeps its asset views; it shows no ad.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var mediaView: MediaView? = null
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var priceView: View? = null
    var starRatingView: View? = null
    var storeView: View? = null
    var advertiserView: View? = null

    /**
     * The ad is ignored here; the SDK binds it to this view and its asset views.
     */
    fun setNativeAd(nativeAd: NativeAd) {
    }
}
