/*
 * Initializes the Mobile Ads SDK and empties the shared native ad pool, destroying every cached
 * ad. It then gives the pool a new loader for the second ad unit id, refills it, and runs
 * AppStartupAction on the main thread.
 */
package app.actions

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.MobileAds
import com.galtator.qrcode.barcodescanner.App
import ads.nativeads.NativeAdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ads4.AdsApplication

class AdsInitAction(private val app: App) {

    suspend fun run() {
        MobileAds.initialize(app)

        val adUnitId = AdsApplication.getInstance().let { ads ->
            ads.secondAdUnitId
        }

        // Drop every cached native ad and start loading fresh ones
        NativeAdManager.adPool.apply {
            readyAds.forEach {
                it.nativeAd?.destroy()
            }
            readyAds.clear()
            state = 2
            builder = AdLoader.Builder(AdsApplication.getAppContext(), adUnitId)
            refill()
        }

        // Only the startup step is moved to Main. The pool reset above runs on whichever
        // dispatcher called run().
        withContext(Dispatchers.Main) {
            AppStartupAction(app).run()
        }
    }
}
