/*
 * One-argument adapter callback: kind 0 forwards the clicked QrGroup to the fragment's
 * onItemClicked, and other kinds delete a favorite by id.
 */
package app.barcode.history

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.barcode.model.QrGroup
import com.galtator.qrcode.barcodescanner.MainActivity
import kotlinx.coroutines.launch

class HistoryItemClickLambda(private val owner: HistoryBaseFragment, private val kind	: Int) :
	(Any?) -> Unit {

	override fun invoke(p1	: Any?) {
		when(kind) {
			0	-> {
				val barcode		= p1 as QrGroup
				owner.onItemClicked(barcode)
			}
			else	-> {
				(p1 as Number).toLong().let { id ->
					Log.d("faefwfse", "initAdapter: $id")
					(owner.host as MainActivity?)?.historyViewModel?.let {
						it.viewModelScope.launch {
							it.deleteFavoriteById(id)
						}
					}
				}
			}
		}
	}
}
