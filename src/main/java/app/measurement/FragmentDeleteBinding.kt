package app.measurement

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.history.filter.ConfirmRemoveDialog

/** Builds the selection screen's delete confirmation. */
object FragmentDeleteBinding {
    /** [isRemoveAll] asks to remove every code listed, false the chosen ones. */
    @JvmStatic
    fun createArgs(isRemoveAll: Boolean): DialogFragment =
        ConfirmRemoveDialog().apply { arguments = bundleOf("key_remove" to isRemoveAll) }
}
