// Stands in for a banner load of the ads-control library (not served): its caller's listener and its loader state.
package banner

class BannerLoadHolder(@JvmField val listener: AdEventListener, @JvmField val adLoader: AdLoaderState)
