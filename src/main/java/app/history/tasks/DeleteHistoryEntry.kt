/*
 * Removes one record through the view model's repository, then posts an event on the default
 * EventBus.
 */
package app.history.tasks

import app.barcode.model.BarcodeDb
import com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel.HistoryViewModel
import events.HistoryChangedEvent
import org.greenrobot.eventbus.EventBus

/** Deletes [barcode] and announces that the history changed. */
internal suspend fun HistoryViewModel.DeleteHistoryEntry(barcode: BarcodeDb) {
    repository.delete(barcode)
    // Runs only after the delete call returns.
    EventBus.getDefault().post(HistoryChangedEvent())
}
