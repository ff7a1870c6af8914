// Stands in for CameraX's session-config update step (internal Runnable run on the session's executor): it reports the update done.
package dispatch

import androidx.concurrent.futures.CallbackToFutureAdapter

class DispatchRunnable(
    private val kind: Int,
    private val session: Any,
    private val completer: CallbackToFutureAdapter.Completer<Any?>,
) : Runnable {
    override fun run() {
        completer.set(null)
    }
}
