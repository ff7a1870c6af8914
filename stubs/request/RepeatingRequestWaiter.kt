// Stands in for CameraX camera2's wait-for-repeating-request-start helper (internal): holds the completer finished when the request starts.
package request

import concurrent.CompleterCallback

class RepeatingRequestWaiter {
    @JvmField
    var completer: CompleterCallback? = null
}
