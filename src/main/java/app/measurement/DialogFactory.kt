package app.measurement

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.history.filter.ConfirmRefreshDialogFragment

/** Builds the customiser's confirm dialog. */
object DialogFactory {
    /** [keepMode] true asks to reset the changes, false asks to discard them and leave. */
    @JvmStatic
    fun createConfirmDialog(keepMode: Boolean): DialogFragment =
        ConfirmRefreshDialogFragment().apply {
            // The dialog reads the mode back under this same TYPE key; a different key leaves it
            // with the default.
            arguments = bundleOf(ConfirmRefreshDialogFragment.TYPE to keepMode)
        }
}
