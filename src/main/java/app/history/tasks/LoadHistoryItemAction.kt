package app.history.tasks

import com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel.HistoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadHistoryItemAction(private val viewModel: HistoryViewModel, private val historyId: Long, private val content: String, private val callback: (Int) -> Unit) {
    suspend operator fun invoke() {
        val position = viewModel.repository.getPositionOfItem(historyId, content)
        // The position, found by both id and content, reaches the callback on the main thread.
        withContext(Dispatchers.Main) { IntCallbackAction(callback, position)() }
    }
}
