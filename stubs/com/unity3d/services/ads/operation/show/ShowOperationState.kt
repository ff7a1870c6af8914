// Stands in for a Unity Ads show operation's state (Unity Ads is not served); its callbacks do nothing.
package com.unity3d.services.ads.operation.show

import com.unity3d.ads.UnityAds

class ShowOperationState {
    companion object {
        @JvmStatic
        fun a(state: ShowOperationState?, completion: UnityAds.UnityAdsShowCompletionState?) {}

        @JvmStatic
        fun b(state: ShowOperationState?, placementId: String?) {}
    }
}
