package app.history.filter

/** The camera scan screen; told when the scan tutorial closes. */
interface ScanScreen {
    /**
     * Only a notice, with no result passed; what follows is up to the implementer.
     */
    fun onTutorialDismissed()
}
