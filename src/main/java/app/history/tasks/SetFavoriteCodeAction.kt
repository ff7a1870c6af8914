/*
 * Flips a stored barcode's favourite flag and writes the record back to the repository on the IO
 * dispatcher. The view model's loading value is inverted first. Any exception is caught and
 * logged, not passed to the caller.
 */
package app.history.tasks

import android.util.Log
import com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel.HistoryViewModel
import app.barcode.model.BarcodeDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetFavoriteCodeAction(private val viewModel: HistoryViewModel, private val item: BarcodeDb) {
    suspend operator fun invoke() {
        try {
            Log.d("Fefsfdfsfdfds", "setFavoriteCode: $item")
            // The item's favourite mark flips its own state; a null loading value throws and is
            // logged below.
            viewModel.loadingLiveData.value = !viewModel.loadingLiveData.value!!
            // This changes the same object the caller holds, before the database write.
            item.isFavorite = !item.isFavorite
            withContext(Dispatchers.IO) { viewModel.repository.updateBarcode(item) }
        } catch (e: Exception) {
            Log.e("HistoryViewModel", "Error in setFavoriteCode: ${e.message}", e)
        }
    }
}
