// Stands in for the app-open ads lifecycle tracker of the ads-control library (not served): it observes activities and the process but shows no ad.
package b6

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    var started = false
        private set

    fun start() {
        started = true
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
