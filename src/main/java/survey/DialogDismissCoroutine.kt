package survey

/**
 * Closes the survey dialog; posted to run on the next animation frame.
 */
class DialogDismissCoroutine(val fragment: SurveyDialogFragment) : Runnable {
    override fun run() {
        // Wrapped as a Runnable so the dismiss can be posted.
        fragment.dismiss()
    }
}
