/*
 * One-argument callback for DeleteFragment. Kind 0 deletes the selected entries, kind 1 applies an
 * observed history list, and any other kind sets the selecting flag.
 */
package app.barcode.history

import com.galtator.qrcode.barcodescanner.R
import app.barcode.model.QrGroup
import navigation.FragmentNavigator
import app.measurement.LayoutSpec

class HistoryDeleteLambda(private val owner: DeleteFragment, private val kind: Int) :
	(Any?) -> Unit {

	override fun invoke(p1	: Any?) {
		when(kind) {
			0 -> owner.adapter?.selectedItems?.let {
				// Groups whose barcodeDb is null are left out, so fewer entries than selected may
				// be deleted.
				owner.viewModel.deleteEntries(owner.requireContext(), ArrayList(it.mapNotNull { group -> group.barcodeDb }))
			}
			1 -> (p1 as java.util.ArrayList<QrGroup>?)?.let { history ->
				if (history.isEmpty()) {
					LayoutSpec.makeToast(owner.requireContext(), R.string.no_item, R.color.color_edt_hint)
						.show()
					FragmentNavigator.navigateBack(owner)
				}
				else {
					owner.adapter?.apply {
						submitData(history, adsDisabled)
					}
				}

			}
			else -> {
				val newValue = p1 as Boolean?
				owner.adapter?.selectedItems!!
				// Requires a non-null Boolean argument; null throws at the !!.
				owner.isSelecting = newValue!!
			}
		}
	}
}
