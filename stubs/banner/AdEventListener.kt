// Stands in for the ad-event callbacks of the ads-control library (not served): what a caller of a banner, interstitial or rewarded load hears.
package banner

interface AdEventListener {
    fun onAdClicked()
    fun onAdClosed()
    fun onAdFailedToLoad(code: Int, message: String)
    fun onAdImpression()
    fun onAdLoaded()
    fun onAdOpened()
}
