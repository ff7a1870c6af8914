package ads.nativeads

import com.google.android.gms.ads.nativead.NativeAd

/**
 * Called when an ad is successfully loaded via the single-use suspendCoroutine path.
 */
internal class HolderAdLoadedListener(private val state: NativeAdState) : NativeAd.OnNativeAdLoadedListener {
    /**
     * Only stores the ad; the state stays LOADING until the ad listener updates it.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        state.nativeAd = nativeAd
    }
}
