// Stand-in for the ironSource LevelPlay native ad (not served): no ad loads, failures are dropped.
package com.ironsource.mediationsdk.ads.nativead

import com.ironsource.mediationsdk.logger.IronSourceError

class LevelPlayNativeAd {
    companion object {
        @JvmStatic
        fun b(ad: LevelPlayNativeAd?, error: IronSourceError?) {}
    }
}
