package app.history.tasks

import aj.p_2
import cb.u1_2
import com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel.HistoryViewModel

class LoadHistoryItemAction(private val viewModel: HistoryViewModel, private val historyId: Long, private val content: String, private val callback: (Int) -> Unit) {
    suspend operator fun invoke() {
        val position = viewModel.repository.getPositionOfItem(historyId, content)
        // The position, found by both id and content, reaches the callback inside the u1_2.i
        // block.
        u1_2.i(p_2.a_5) { IntCallbackAction(callback, position)() }
    }
}
