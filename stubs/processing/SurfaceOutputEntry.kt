// Stands in for CameraX's SurfaceOutputImpl (internal): holds the completer finished when the output closes.
package processing

import androidx.concurrent.futures.CallbackToFutureAdapter

class SurfaceOutputEntry {
    @JvmField
    var closeCompleter: CallbackToFutureAdapter.Completer<Any?>? = null
}
