// Stands in for the main-thread support of the EventBus Android library (not served here).
package org.greenrobot.eventbus

import android.os.Handler
import android.os.Looper

class MainLooperSupport : MainThreadSupport {
    override fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    override fun createPoster(eventBus: EventBus): Poster {
        val handler = Handler(Looper.getMainLooper())
        return Poster { subscription, event -> handler.post { eventBus.invokeSubscriber(subscription, event) } }
    }
}
