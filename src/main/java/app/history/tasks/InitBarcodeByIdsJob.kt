/*
 * Loads the barcode records for the given ids, wraps each in a QrGroup and publishes the list to
 * deleteResult.
 */
package app.history.tasks

import android.util.Log
import com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel.DeleteViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.barcode.model.QrGroup

internal class InitBarcodeByIdsJob(
    private val viewModel: DeleteViewModel,
    private val ids: LongArray
) {
    suspend fun execute() {
        val list = viewModel.repository.getBarcodesByIds(ids)
        Log.d("ffsesdfdsfdssd", "initBarcodeByListId: $list")
        val groups = list.mapTo(ArrayList()) { data ->
            QrGroup(barcodeDb = data)
        }
        // The repository call runs on the caller's dispatcher, and only the assignment to
        // deleteResult moves to the main thread.
        withContext(Dispatchers.Main) {
            viewModel.deleteResult.value = groups
        }
    }
}
