// Stands in for a Unity Ads bidding manager (Unity Ads is not served); its callbacks do nothing.
package com.unity3d.services.ads.gmascar.managers

import com.unity3d.services.ads.gmascar.models.BiddingSignals

class BiddingBaseManager {
    companion object {
        @JvmStatic
        fun b(manager: BiddingBaseManager?, token: String?) {}

        @JvmStatic
        fun c(manager: BiddingBaseManager?, signals: BiddingSignals?) {}
    }
}
