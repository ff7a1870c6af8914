// Stands in for CameraX camera2's 3A-result waiter (internal): holds the completer that the awaited result finishes.
package camera

import androidx.concurrent.futures.CallbackToFutureAdapter

class ResultWaiter {
    @JvmField
    var completer: CallbackToFutureAdapter.Completer<Any?>? = null
}
