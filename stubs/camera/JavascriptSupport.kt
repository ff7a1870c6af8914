// Stands in for an ad SDK's web-view bridge state (internal, merged into camera.TaskRunnable): resuming mode, state and the open step.
package camera

class JavascriptSupport {
    @JvmField
    var resumingMode = false

    @JvmField
    var state = 0

    /** No ad web view exists here, so opening only records the opened state. */
    fun tryOpen(force: Boolean) {
        state = 3
    }
}
