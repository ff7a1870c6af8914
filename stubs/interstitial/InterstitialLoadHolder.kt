// Stands in for an interstitial load of the ads-control library (not served): its caller's listener and its loader state.
package interstitial

import banner.AdEventListener
import banner.AdLoaderState

class InterstitialLoadHolder(@JvmField val listener: AdEventListener, @JvmField val adLoader: AdLoaderState)
