package ads.nativeads

import com.google.android.gms.ads.nativead.NativeAd

/**
 * Called when an ad is successfully loaded into the pool.
 */
internal class PoolAdLoadedListener(private val pool: AdPool) : NativeAd.OnNativeAdLoadedListener {
    /**
     * Assumes the pool set pending before starting this load; a null pending throws.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        pool.pending!!.nativeAd = nativeAd
    }
}
