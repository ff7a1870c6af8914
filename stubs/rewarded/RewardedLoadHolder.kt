// Stands in for a rewarded-ad load of the ads-control library (not served): its caller's listener and its loader state.
package rewarded

import banner.AdEventListener
import banner.AdLoaderState

class RewardedLoadHolder(@JvmField val listener: AdEventListener, @JvmField val adLoader: AdLoaderState)
