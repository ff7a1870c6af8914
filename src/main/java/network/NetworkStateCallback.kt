/*
 * Mirrors connectivity into the shared CursorUtil.isConnected flag from ConnectivityManager
 * callbacks. It posts a NetworkStateEvent on the default EventBus only while CursorUtil.watcher is
 * set.
 */
package network

import android.net.ConnectivityManager
import android.net.Network
import org.greenrobot.eventbus.EventBus
import events.NetworkStateEvent
import util.CursorUtil

class NetworkStateCallback : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        // The flag updates even with no watcher; only the event depends on it.
        CursorUtil.isConnected = true
        if (CursorUtil.watcher != null) EventBus.getDefault().post(NetworkStateEvent(true))
    }

    override fun onLost(network: Network) {
        CursorUtil.isConnected = false
        if (CursorUtil.watcher != null) EventBus.getDefault().post(
            NetworkStateEvent(
                false
            )
        )
    }
}
