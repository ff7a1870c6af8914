package app.history.tasks

import android.util.Log
import cb.u1_2
import com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel.HistoryViewModel
import app.barcode.model.BarcodeDb
import vi.x0_2

class SetFavoriteCodeAction(private val viewModel: HistoryViewModel, private val item: BarcodeDb) {
    suspend operator fun invoke() {
        try {
            Log.d("Fefsfdfsfdfds", "setFavoriteCode: $item")
            // The favorite flag copies the toggled value, so the toggle must come first; a null
            // value throws and is logged below.
            viewModel.loadingLiveData.value = !viewModel.loadingLiveData.value!!
            item.isFavorite = viewModel.loadingLiveData.value!!
            u1_2.i(x0_2.b) { SaveFavoriteCodeTask(viewModel, item)() }
        } catch (e: Exception) {
            Log.e("HistoryViewModel", "Error in setFavoriteCode: ${e.message}", e)
        }
    }
}
