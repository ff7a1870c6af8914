/*
 * Routes ad SDK listener callbacks by an integer type. Types 1, 2 and 3 cast the target to the
 * banner, interstitial or rewarded load holder, call the base method, then pass the event to that
 * holder's listener. Type 0 treats the target as an AdPool, and only load success and failure do
 * work for it: both lower pendingLoads, record the outcome on the pending state and call refill().
 * For click, close, impression and open, type 0 and any unknown type only run the base method, but
 * load and failure events cast an unknown type as a rewarded holder.
 */
package ads.nativeads

import interstitial.InterstitialLoadHolder
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import rewarded.RewardedLoadHolder
import banner.BannerLoadHolder

/**
 * AdListener that forwards callbacks to a holder's listener.
 * Also used as the pool's internal listener (when type is 0).
 */
internal class ForwardingAdListener(private val target: Any, private val type: Int) : AdListener() {

    /**
     * Must be called when a click is detected on the ad.
     */
    override fun onAdClicked() {
        // The target is cast inside each branch, so a type that does not match the object passed
        // in throws ClassCastException at the first callback that casts it.
        when (type) {
            1 -> {
                super.onAdClicked()
                var holder = target as BannerLoadHolder
                holder.listener.onAdClicked()
            }

            2 -> {
                super.onAdClicked()
                var holder = target as InterstitialLoadHolder
                holder.listener.onAdClicked()
            }

            3 -> {
                super.onAdClicked()
                var holder = target as RewardedLoadHolder
                holder.listener.onAdClicked()
            }

            else -> super.onAdClicked()
        }


    }

    /**
     * Must be called when an ad is closed, i.e. viewers would not see the content.
     */
    override fun onAdClosed() {
        // Closing is forwarded the same way as clicks; the pool (type 0) gets only the base call.
        when (type) {
            1 -> {
                super.onAdClosed()

                var holder = target as BannerLoadHolder
                holder.listener.onAdClosed()
            }

            2 -> {
                super.onAdClosed()

                var holder = target as InterstitialLoadHolder
                holder.listener.onAdClosed()
            }

            3 -> {
                super.onAdClosed()

                var holder = target as RewardedLoadHolder
                holder.listener.onAdClosed()
            }

            else -> super.onAdClosed()
        }

    }

    /**
     * Must be called when an ad request fails.
     *
     * @param loadAdError object containing details about the error.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        when (type) {
            // The pool path skips the base call and changes only pool bookkeeping; nothing is
            // removed from any view.
            0 -> {
                val pool = target as AdPool
                // Failure and success both lower pendingLoads by one, so each finished pool
                // request counts off once, whichever way it ends.
                pool.pendingLoads--
                pool.pending?.state = AdState.FAILED
                // The counter and state are updated before refill() runs, so anything refill reads
                // already reflects this finished load.
                pool.refill()
            }

            1 -> {
                super.onAdFailedToLoad(loadAdError)

                var holder = target as BannerLoadHolder
                val adLoader = holder.adLoader
                val container = adLoader.container
                // The loader's adView is detached from its container only when both exist, so a
                // failed view is not left in the layout; a null container or adView skips this.
                if (container != null) {
                    val adView = adLoader.adView
                    if (adView != null) container.removeView(adView)
                }
                // Only the numeric code and the message reach the holder's listener, not the
                // LoadAdError object itself.
                holder.listener.onAdFailedToLoad(loadAdError.code, loadAdError.message)
            }

            2 -> {
                super.onAdFailedToLoad(loadAdError)

                var holder = target as InterstitialLoadHolder
                val adLoader = holder.adLoader
                val container = adLoader.container
                if (container != null) {
                    val adView = adLoader.adView
                    if (adView != null) container.removeView(adView)
                }
                holder.listener.onAdFailedToLoad(loadAdError.code, loadAdError.message)
            }

            else -> {
                // This branch covers type 3 and every value other than 0, 1 and 2, all of which
                // are cast to RewardedLoadHolder.
                super.onAdFailedToLoad(loadAdError)

                var holder = target as RewardedLoadHolder
                val adLoader = holder.adLoader
                val container = adLoader.container
                if (container != null) {
                    val adView = adLoader.adView
                    if (adView != null) container.removeView(adView)
                }
                holder.listener.onAdFailedToLoad(loadAdError.code, loadAdError.message)
            }


        }


    }

    /**
     * This method is invoked when an ad impression has been recorded for an ad.
     */
    override fun onAdImpression() {
        // Impressions follow the same per-type forwarding; type 0 gets only the base call.
        when (type) {
            1 -> {
                super.onAdImpression()

                var holder = target as BannerLoadHolder
                holder.listener.onAdImpression()
            }

            2 -> {
                super.onAdImpression()

                var holder = target as InterstitialLoadHolder
                holder.listener.onAdImpression()
            }

            3 -> {
                super.onAdImpression()

                var holder = target as RewardedLoadHolder
                holder.listener.onAdImpression()
            }

            else -> super.onAdImpression()
        }




    }

    /**
     * Must be called when an ad request succeeds and is notified that an ad has been loaded.
     */
    override fun onAdLoaded() {
        when (type) {
            // Only LOADED is written here; the NativeAd itself is stored on pending by
            // PoolAdLoadedListener.
            0 -> {
                super.onAdLoaded()   // pool listener
                val pool = target as AdPool
                // Mirrors the failure path, so pendingLoads stays balanced for every pool request
                // that finishes.
                pool.pendingLoads--
                pool.pending?.state = AdState.LOADED
                pool.refill()
            }

            1 -> {
                super.onAdLoaded()
                (target as BannerLoadHolder).listener.onAdLoaded()

            }

            2 -> {
                super.onAdLoaded()
                (target as InterstitialLoadHolder).listener.onAdLoaded()
            }

            else -> {
                // As in the failure handler, any type other than 0, 1 and 2 is treated as
                // rewarded.
                super.onAdLoaded()
                (target as RewardedLoadHolder).listener.onAdLoaded()
            }


        }


    }

    /**
     * Must be called when an ad is opened, i.e. when viewers see the content.
     */
    override fun onAdOpened() {
        when (type) {
            1 -> {
                super.onAdOpened()

                var holder = target as BannerLoadHolder
                holder.listener.onAdOpened()
            }

            2 -> {
                super.onAdOpened()

                var holder = target as InterstitialLoadHolder
                holder.listener.onAdOpened()
            }

            3 -> {
                super.onAdOpened()

                var holder = target as RewardedLoadHolder
                holder.listener.onAdOpened()
            }

            else -> super.onAdOpened()
        }
    }
}
