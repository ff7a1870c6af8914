package app.history.filter

/**
 * A screen that listens to the tutorial permission dialog.
 */
interface TextLazyInit {
    /** The dialog was closed. */
    fun onDismissDialog()
}
