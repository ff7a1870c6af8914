// Stands in for the LevelPlay interstitial listener (the LevelPlay/ironSource SDK is not served): no
// interstitial loads, so nothing calls it.
package com.unity3d.mediation.interstitial

interface LevelPlayInterstitialAdListener
