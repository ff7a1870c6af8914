/*
 * Removes one result from the view model's in-memory results list, then deletes the same row
 * through the database DAO taken from the AppComponent instance.
 */
package app.fragments

import app.barcode.model.BarcodeDb
import com.galtator.qrcode.barcodescanner.App
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.resultlist.ResultScanViewModel
import app.measurement.AppComponent

class RemoveResultJob(
    val viewModel: ResultScanViewModel,
    val item: BarcodeDb
) {
    suspend fun run() {
        val appViewModel = viewModel
        appViewModel.resultsFlow.value.remove(item)
        val cachedItems = App.Companion
        val appComponent = AppComponent.getInstance()
        // This runs after the in-memory removal, so if the delete fails the item is already gone
        // from the list.
        appComponent.database.dao.delete(item)
    }
}
