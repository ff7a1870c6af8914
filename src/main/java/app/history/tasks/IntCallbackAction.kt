package app.history.tasks

/** Passes a single Int to the callback. */
class IntCallbackAction(private val callback: (Int) -> Unit, private val value: Int) {
    /**
     * The callback runs on whichever thread invokes this action.
     */
    operator fun invoke() {
        callback(value)
    }
}
