// Stands in for the Google Mobile Ads InterstitialAd (not served): none is ever loaded.
package com.google.android.gms.ads.interstitial

import com.google.android.gms.ads.ResponseInfo

abstract class InterstitialAd {
    abstract val responseInfo: ResponseInfo
}
