package app.history.tasks

import app.barcode.model.BarcodeDb
import app.barcode.model.Filter
import com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel.HistoryViewModel

/**
 * Reads entries, applies [filter] and publishes the result to the page list.
 */
internal suspend fun HistoryViewModel.LoadHistoryPage(
    filter: Filter
) {
    // Same flow as LoadFilteredHistory, but with readEntries(false) and type 2147483646, which
    // publishes to pageItems.
    val filtered: List<BarcodeDb> = applyFilter(readEntries(false), filter)
    publish(filter, filtered, 2147483646)
}
