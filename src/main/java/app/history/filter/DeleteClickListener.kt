/*
 * Handles the two buttons of DeleteDialog: index 0 only closes the dialog, and any other index
 * closes it and then asks the dialog's listener, if one was attached, to delete the selected item.
 */
package app.history.filter

import android.view.View

class DeleteClickListener(dialogFragment: DeleteDialog, which: Int) : View.OnClickListener {
    val dialog = dialogFragment
    val index = which
    override fun onClick(na: View) {
        when (index) {
            0 -> {
                DeleteDialog.defaultValue
                dialog.closeDialog(dismiss = false, removeFocus = false)
            }
            else -> {
                DeleteDialog.defaultValue
                dialog.closeDialog(dismiss = false, removeFocus = false)
                (dialog.listener)?.deleteSelectedItem()
            }
        }
    }
}
