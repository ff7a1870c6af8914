/*
 * Records which button of TutorialPermissionDialog was tapped, index 0 as confirmed and any other
 * index as not, and then closes the dialog. The flag is set first so that onDismiss reads the
 * choice.
 */
package app.history.filter

import android.view.View

class TutorialClickListener(dialogFragment: TutorialPermissionDialog, which: Int) :
    View.OnClickListener {
    val dialog = dialogFragment
    val index = which
    override fun onClick(it: View) {
        when (index) {
            0 -> {
                TutorialPermissionDialog.defaultValue
                dialog.confirmed = true
                dialog.closeDialog(false, false)
            }
            else -> {
                TutorialPermissionDialog.defaultValue
                dialog.confirmed = false
                dialog.closeDialog(false, false)
            }
        }
    }
}
