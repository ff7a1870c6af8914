/*
 * Shows a dialog in a fragment's child fragment manager only when no fragment with that dialog's
 * class name as its tag is already there.
 */
package export

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

class ShowChildDialogAction(
    private val fragment: Fragment,
    private val dialog: DialogFragment
) {

    fun show() {
        val childFrag = fragment.childFragmentManager.findFragmentByTag(dialog::class.simpleName)
        // The lookup tag and the show tag both come from the dialog's class simple name, so they
        // match.
        if (childFrag != null) return
        dialog.show(fragment.childFragmentManager, dialog.javaClass.simpleName)
    }
}
