package ads.nativeads

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdView
import kotlin.coroutines.suspendCoroutine

/**
 * Shows a native ad in [container], taken from the pool or loaded on demand.
 */
suspend fun loadAdCoroutine(
    container: ViewGroup,
    cacheKey: String,
    activity: FragmentActivity,
    layoutId: Int,
    nameSuffix: String?
) {
    // Take a ready ad from the pool first; only one that carries a NativeAd is used
    val pool = NativeAdManager.adPool
    val readyAds = pool.readyAds
    // Removing the head before refilling lets the pool replace the ad just taken.
    var adState = if (readyAds.isEmpty()) null else readyAds.removeFirst()
    pool.refill()
    // An entry without a NativeAd is dropped here, so a fresh load is made instead.
    if (adState?.nativeAd == null) adState = null
    if (adState == null) {
        // Suspends until AdListenerCallback resumes the continuation; if the builder is null nothing
        // is loaded and this never resumes.
        adState = suspendCoroutine<NativeAdState?> { continuation ->
            val freshState = NativeAdState()
            pool.builder?.forNativeAd(HolderAdLoadedListener(freshState))
                ?.withAdListener(AdListenerCallback(0, freshState, continuation))?.build()?.loadAd(AdRequest.Builder().build())
        }
    }
    // Only a LOADED state is shown; null or failed states hide the container.
    if (adState != null && adState.state == AdState.LOADED) {
        // Value 0 is View.VISIBLE.
        container.visibility = 0
        val cache = NativeAdManager.adCache
        // Ads are kept per cacheKey so destroyAds can release them later.
        if (cache.containsKey(cacheKey)) cache[cacheKey]?.add(adState) else cache[cacheKey] = mutableListOf(adState)
        val layout = activity.layoutInflater.inflate(layoutId, null) as NativeAdView
        adState.uniqueName = container.id.toString() + nameSuffix
        adState.nativeAd?.let { NativeAdManager.bindAdView(it, layout) }
        container.removeAllViews(); container.addView(layout)
    } else {
        // Value 8 is View.GONE.
        container.visibility = 8
    }
}
