/*
 * Shows an adaptive banner ad in a given container unless the stored "vip" flag is set, in which
 * case the container is hidden. loadBanner measures the width and builds a size for it. It then
 * attaches a new AdView whose listener receives this manager, sets the unit and size, and requests
 * the ad. adSize and adView keep the last banner built, and each call creates a new view.
 */
package app.ads2

import ads.nativeads.AdListenerCallback
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.preferences.AppPreferences

class BannerAdManager(val context: Context, val preferences: AppPreferences) {
    var adSize: AdSize? = null
    var adView: AdView? = null
    fun loadBanner(adViewContainer: FrameLayout) {
        val sharePreference = preferences.preferences

        // A missing flag reads as false, so ads show unless vip was stored as true.
        val vip = sharePreference.getBoolean("vip", false)

        if (vip) {
            adViewContainer.visibility = View.GONE
        } else {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val density = outMetrics.density
            var adWidthPixels = adViewContainer.width.toFloat()
            // A container that has not been laid out yet reports width 0, so the full screen width
            // is used instead.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            // The width is turned into dp with truncation: 1080 px at density 2.75 gives 392 dp.
            val adWidth = (adWidthPixels / density).toInt()
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
            adView = AdView(context)
            adView?.adListener = AdListenerCallback(3, adViewContainer, this)
            adViewContainer.addView(adView)
            adView?.adUnitId = "ca-app-pub-0000000000000000/0000000000"
            adSize?.let { adView?.setAdSize(it) }
            val build = AdRequest.Builder().build()
            adView?.loadAd(build)
        }


    }

}
