// Stands in for CameraX camera2's wait-for-repeating-request-start helper (internal): holds the completer finished when the request starts.
package request

import androidx.concurrent.futures.CallbackToFutureAdapter

class RepeatingRequestWaiter {
    @JvmField
    var completer: CallbackToFutureAdapter.Completer<Any?>? = null
}
