/*
 * Two-argument adapter callback on a HistoryBaseFragment. Both kinds act only through a
 * MainActivity host and do nothing when host is null. Kind 0 shows the popup menu for the row at
 * its anchor view.
 */
package app.barcode.history

import android.view.View
import app.barcode.model.QrGroup
import com.galtator.qrcode.barcodescanner.MainActivity
import uc.ConverterSet
import app.options.DetailOptions as ResultHandler

class HistoryItemActionLambda(private val owner: HistoryBaseFragment, private val kind	: Int) :
	(Any?, Any?) -> Unit {

	override fun invoke(p1: Any?, p2: Any?) {
		when(kind) {
			0	-> {
				val barcode		= p1 as QrGroup
				val anchor		= p2 as View
				(owner.host as MainActivity?)?.showPopupMenu(barcode, anchor)
			}
			else	-> {
				// Kind 1 opens the detail screen for the group's barcodeDb with ResultHandler(1,
				// checked). Groups without a barcodeDb are skipped.
				val group		= p1 as QrGroup
				val checked		= p2 as Boolean
				(owner.host as MainActivity?)?.let { activity ->
					val barcodeDb = group.barcodeDb ?: return@let
					activity.startActivity(
						ConverterSet.detailIntent(
							activity,
							barcodeDb,
							ResultHandler(1, checked)
						)
					)
				}
			}
		}
	}
}
