package ads.nativeads

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest

/**
 * Native ads loaded ahead of time, one load at a time, for the screens and lists that show them.
 */
class AdPool {

    /** Loaded ads waiting to be shown, oldest first. */
    val readyAds = ArrayDeque<NativeAdState>()

    /** The entry of the load in flight (or just finished), if any. */
    var pending: NativeAdState? = null

    /**
     * While this is above 0, refill returns at once, so a new load never starts on top of one in
     * flight.
     */
    var pendingLoads = 0

    /** Builds the loaders; null until start-up sets it, and then nothing is loaded. */
    var builder: AdLoader.Builder? = null

    /** How many ready ads the pool keeps; 0 until start-up sets it. */
    var state = 0

    /**
     * Moves a finished load into [readyAds] and starts the next load while the pool holds fewer
     * than [state] ads. A failed load ends the refill; the next take starts it again.
     */
    fun refill() {
        if (pendingLoads > 0) return
        val done = pending
        if (done != null) {
            pending = null
            // A failed entry is dropped and no new load starts, so repeated failures do not retry
            // in a loop.
            if (done.state == AdState.FAILED) return
            if (done.state == AdState.LOADED && done.nativeAd != null) readyAds.addLast(done)
        }
        val loaderBuilder = builder ?: return
        // With state 0 nothing is ever loaded.
        if (readyAds.size >= state) return
        pending = NativeAdState()
        pendingLoads++
        loaderBuilder.forNativeAd(PoolAdLoadedListener(this))
            .withAdListener(ForwardingAdListener(this, 0))
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /** Takes the oldest ready ad, or null when none is loaded, and refills the pool. */
    fun getNextAvailableAd(): NativeAdState? {
        // The ad is removed before refilling, so the pool counts its slot as free.
        val ad = readyAds.removeFirstOrNull()
        refill()
        return ad
    }
}
