// Stands in for the Application base of the ads-control library (not served): keeps the running instance; no ad unit is configured.
package app.ads4

import android.app.Application
import android.content.Context

open class AdsApplication : Application() {

    /** The ad unit of the second native-ad slot; none is configured, as no ads are served. */
    open val secondAdUnitId: String = ""

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        private var instance: AdsApplication? = null

        @JvmStatic
        fun getInstance(): AdsApplication = instance!!

        @JvmStatic
        fun getAppContext(): Context = instance!!.applicationContext
    }
}
