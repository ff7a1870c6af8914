// Stands in for the Unity Ads token listener (Unity Ads is not served).
package com.unity3d.ads

interface IUnityAdsTokenListener {
    fun onUnityAdsTokenReady(token: String?)
}
