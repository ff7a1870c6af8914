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
    // Same flow as LoadFilteredHistory, but with loadBarcodes(false) and type 2147483646, which
    // publishes to scannedLiveData.
    val filtered: List<BarcodeDb> = filterList(loadBarcodes(false), filter)
    FilterHistoryByType(filter, filtered, 2147483646)
}
