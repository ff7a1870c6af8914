// Stands in for CameraX's session-config update step (internal Runnable run on the session's executor): it reports the update done.
package dispatch

import concurrent.CompleterCallback

class DispatchRunnable(
    private val kind: Int,
    private val session: Any,
    private val completer: CompleterCallback,
) : Runnable {
    override fun run() {
        completer.set(null)
    }
}
