/*
 * Holds no-op handlers for interstitial ad events as companion functions. Each one receives the
 * listener and ad info, plus an error on a display failure, ignores them all and keeps no state.
 */
package app.ads5

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener

// Empty default handlers for interstitial listener callbacks
abstract class LevelPlayInterstitialCallbacks {
    companion object {
        fun onAdReady(listener: LevelPlayInterstitialAdListener, adInfo: LevelPlayAdInfo){}

        fun onAdShown(interstitialAdListener: LevelPlayInterstitialAdListener, adInfo: LevelPlayAdInfo) {}

        fun onAdDisplayFailed(listener: LevelPlayInterstitialAdListener, error: LevelPlayAdError, adInfo: LevelPlayAdInfo) {}

        fun onAdClosed(listener: LevelPlayInterstitialAdListener, adInfo: LevelPlayAdInfo) {}
    }

}
