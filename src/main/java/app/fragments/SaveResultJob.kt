/*
 * Saves one result through the view model's scan repository, then posts a HistoryChangedEvent on
 * the default EventBus so subscribers can react to the changed history.
 */
package app.fragments

import app.barcode.model.BarcodeDb
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.resultlist.ResultScanViewModel
import events.HistoryChangedEvent
import org.greenrobot.eventbus.EventBus

class SaveResultJob(
    val viewModel: ResultScanViewModel,
    val item: BarcodeDb
) {
    suspend fun run() {
        val appViewModel = viewModel
        appViewModel.scanRepository.save(item)
        // Posting after the save means a subscriber that reloads history runs only once the save
        // call has returned.
        EventBus.getDefault().post(HistoryChangedEvent())
    }
}
