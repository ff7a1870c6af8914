/*
 * Copies the view model's favorite flag onto its record, saves the record through the repository,
 * then posts a HistoryChangedEvent on EventBus.
 */
package app.zenvevex.actions

import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.viewmodel.ZenveVexViewModel
import events.HistoryChangedEvent
import org.greenrobot.eventbus.EventBus

suspend fun toggleFavorite(viewModel: ZenveVexViewModel) {
    viewModel.record.isFavorite = viewModel.isFavorite
    viewModel.repository.update(viewModel.record)
    EventBus.getDefault().post(HistoryChangedEvent())
}
