package util

import android.app.Application

/**
 * Process-wide state: the running application and whether the network is connected.
 */
object CursorUtil {
    /**
     * Null until set at startup; isConnected reads false until the first network callback.
     */
    @JvmStatic
    var app: Application? = null

    /** Kept up to date by the network callback that App registers. */
    @JvmStatic
    var isConnected: Boolean = false

    /** True while a network is available. */
    @JvmStatic
    val isReady: Boolean get() = isConnected

    /** While set, network changes are also posted on the EventBus. */
    @JvmStatic
    var watcher: Any? = null
}
