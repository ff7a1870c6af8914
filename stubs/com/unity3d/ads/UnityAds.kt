// Stands in for the Unity Ads entry class (Unity Ads is not served): only the show-completion states.
package com.unity3d.ads

class UnityAds {
    enum class UnityAdsShowCompletionState { SKIPPED, COMPLETED }
}
