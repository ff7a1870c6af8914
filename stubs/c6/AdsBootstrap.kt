// Stands in for the start-up hook of the ads-control library (not served): nothing to set up, as no ads are served.
package c6

import android.app.Application

object AdsBootstrap {
    @JvmStatic
    fun init(application: Application) {
    }
}
