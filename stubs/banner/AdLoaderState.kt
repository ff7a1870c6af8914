// Stands in for the ad loader state of the ads-control library (not served): the container an ad view was put in, and that view.
package banner

import android.view.View
import android.view.ViewGroup

class AdLoaderState(@JvmField val container: ViewGroup?, @JvmField val adView: View?)
