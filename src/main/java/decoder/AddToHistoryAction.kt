package decoder

import com.galtator.qrcode.barcodescanner.manipulation.cache.ShareDataViewModel
import app.measurement.AppComponent
import events.HistoryChangedEvent
import app.barcode.model.BarcodeDb
import org.greenrobot.eventbus.EventBus

/** Saves the record, keeps its id in the view model and posts a history change event. */
internal class AddToHistoryAction(private val item: BarcodeDb, private val viewModel: ShareDataViewModel) {
    operator fun invoke() {
        val historyId = AppComponent.instance().database().dao.insert(item)
        // The id returned by insert is kept, so the selection refers to the stored row.
        viewModel.selectedItems.add(historyId)
        // Posted only after the insert and selection update.
        EventBus.getDefault().post(HistoryChangedEvent())
    }
}
