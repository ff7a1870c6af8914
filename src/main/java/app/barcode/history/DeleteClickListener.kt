package app.barcode.history

import android.view.View
import app.history.filter.ConfirmRemoveDialog
import navigation.FragmentNavigator

/** Buttons of the selection screen: 0 asks to delete the selection, 1 goes back, 2 (un)selects all. */
class DeleteClickListener(private val fragment: DeleteFragment, private val which: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (which) {
            0 -> ConfirmRemoveDialog().show(fragment.childFragmentManager, ConfirmRemoveDialog::class.java.simpleName)
            1 -> FragmentNavigator.popBack(fragment)
            else -> {
                val adapter = fragment.adapter ?: return
                val rows = adapter.items.mapNotNull { it.t as? app.barcode.model.QrGroup }
                val allSelected = fragment.viewModel.deleteState.value == true
                adapter.selectedItems.clear()
                if (!allSelected) adapter.selectedItems.addAll(rows)
                adapter.notifyDataSetChanged()
                DeleteFragment.updateSelectionUi(fragment)
            }
        }
    }
}
