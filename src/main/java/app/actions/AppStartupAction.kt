/*
 * Creates one ActivityLifecycleTracker, registers it for both activity callbacks and process
 * lifecycle events, starts it, and then initializes AdsBootstrap with the app.
 */
package app.actions

import androidx.lifecycle.ProcessLifecycleOwner
import b6.ActivityLifecycleTracker
import c6.AdsBootstrap
import com.galtator.qrcode.barcodescanner.App
import app.ads4.AdsApplication

class AppStartupAction(private val app: App) {

    fun run() {
        ActivityLifecycleTracker().run {
            val ads = AdsApplication.getInstance()
            ads.registerActivityLifecycleCallbacks(this)
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
            start()
        }
        AdsBootstrap.init(app)
    }
}
