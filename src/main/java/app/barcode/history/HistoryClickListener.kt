/*
 * Click handler for the delete screen. Its kind picks the action: open the delete dialog, navigate
 * back, or toggle select-all on the adapter.
 */
package app.barcode.history

import android.view.View
import app.barcode.model.QrGroup
import navigation.FragmentNavigator
import app.measurement.FragmentDeleteBinding
import launcher.ActivityLauncher

class HistoryClickListener(private val owner: DeleteFragment, private val kind : Int) :
	View.OnClickListener {

	override fun onClick(p0: View?) {
		when(kind) {
			// The dialog arguments carry the fragment's current isSelecting flag.
			0 -> FragmentDeleteBinding.createArgs(owner.isSelecting).run {
				ActivityLauncher.showDialog(owner, this)
			}
			1 -> FragmentNavigator.navigateBack(owner)
			else -> owner.adapter?.let { adapter ->
				val selectedItems = adapter.selectedItems
				// Toggle: clear when everything is already selected, otherwise select every item
				val isAllSelected = selectedItems.size == adapter.countNonEmpty()
				selectedItems.clear()
				if (!isAllSelected) {
					for (item in adapter.items) {
						(item.t as QrGroup?)?.let { selectedItems.add(it) }
					}
				}
				// Example: with 3 of 5 non-empty rows selected, 3 differs from 5, so the selection
				// is rebuilt from every item whose t is a non-null QrGroup. The callback then gets
				// the new count and countNonEmpty.
				adapter.onCountChanged?.invoke(selectedItems.size, adapter.countNonEmpty())
				adapter.notifyDataSetChanged()
			}
		}
	}
}
