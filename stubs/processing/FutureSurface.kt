// Stands in for CameraX's settable surface future (internal): holds the completer that provides the surface.
package processing

import androidx.concurrent.futures.CallbackToFutureAdapter

class FutureSurface {
    @JvmField
    var completer: CallbackToFutureAdapter.Completer<Any?>? = null
}
