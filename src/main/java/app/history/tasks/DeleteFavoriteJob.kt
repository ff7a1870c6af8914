package app.history.tasks

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel.HistoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DeleteFavoriteJob(
    private val viewModel: HistoryViewModel,
    private val id: Long
) {
    suspend fun execute() {
        try {
            // Lấy danh sách hiện tại
            withContext(Dispatchers.Default) {
                // Only an item already in favoritesLiveData is changed; if the id is absent, nothing
                // is written and only the reloads run.
                val currentList = viewModel.favoritesLiveData.value ?: ArrayList()
                val qrGroup = currentList.firstOrNull { it.barcodeDb?.id == id }

                if (qrGroup != null) {
                    qrGroup.barcodeDb?.let { barcodeDb ->
                        barcodeDb.isFavorite = false
                        withContext(Dispatchers.IO) {
                            // The database write finishes before the item is removed from the
                            // posted list.
                            viewModel.repository.updateBarcode(barcodeDb)
                        }
                    }
                    // Tạo một bản sao mới của danh sách và loại bỏ item có id tương ứng
                    val updatedList = currentList.filter { it.barcodeDb?.id != id }
                    
                    // Cập nhật LiveData
                    viewModel.favoritesLiveData.postValue(ArrayList(updatedList))
                }
            }

            // Tải lại danh sách với filter hiện tại
            viewModel.filterState.let { filter ->
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    // Both reloads start only after the update above; they run alongside each
                    // other, and this function does not wait for them.
                    viewModel.LoadHistoryPage(filter)
                }
            }
            
            viewModel.filterState.let { filter ->
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.LoadFilteredHistory(filter)
                }
            }
        } catch (e: Exception) {
            // This catch covers only the update; failures inside the launched reloads surface in
            // viewModelScope.
            Log.e("HistoryViewModel", "Error in deleteFavorite: ${e.message}", e)
        }
    }
}
