package app.history.tasks

import app.barcode.model.BarcodeDb
import app.barcode.model.Filter
import com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel.HistoryViewModel

/**
 * Reads all entries, applies [filter] and publishes the result to the all-items list.
 */
internal suspend fun HistoryViewModel.LoadFilteredHistory(
    filter: Filter
) {
    // The flag passed to loadBarcodes is true here and false for the page list; Int.MAX_VALUE
    // publishes to createdLiveData.
    val filtered: List<BarcodeDb> = filterList(loadBarcodes(true), filter)
    FilterHistoryByType(filter, filtered, Int.MAX_VALUE)
}
