// Stand-in for a library-internal request tracker (merged into camera.DelayedNavigation's kind 0): completes the waiting future with the flag.
package camera

import androidx.concurrent.futures.CallbackToFutureAdapter

class RequestTracker {
    fun complete(completer: CallbackToFutureAdapter.Completer<Any?>, flag: Boolean) {
        completer.set(flag)
    }
}
