package app.fragments

import app.barcode.model.BarcodeRecord
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.resultlist.ResultScanViewModel
import events.HistoryChangedEvent
import org.greenrobot.eventbus.EventBus

class SaveResultJob(
    val viewModel: ResultScanViewModel,
    val item: BarcodeRecord
) {
    suspend fun run() {
        val appViewModel = viewModel
        // Listeners are notified only after the save returns, so they observe the stored record.
        appViewModel.scanRepository.save(item)
        EventBus.getDefault().post(HistoryChangedEvent())
    }
}
