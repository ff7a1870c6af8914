package app.generate

/**
 * The Complete screen's back action ([kind] is its action code; 0 is the only one used): the
 * screen is taken off its back stack, or its activity is closed when it has none or when it took
 * the create form's place (key_type_location, held in isBackHandlerAdded).
 */
class ObserverCallback(private val fragment: GenerateQrFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val manager = fragment.parentFragmentManager
        // With one entry and no isBackHandlerAdded, the entry is popped. Zero entries or the flag
        // set closes the activity.
        if (manager.backStackEntryCount > 0 && !fragment.isBackHandlerAdded) {
            manager.popBackStack()
        } else {
            fragment.requireActivity().finish()
        }
    }
}
