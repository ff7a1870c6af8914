/*
 * Exports the view model's current results, together with the given text, through
 * ExportHistoryAction on the IO dispatcher.
 */
package app.fragments

import android.content.Context
import export.ExportHistoryAction
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.resultlist.ResultScanViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResultExportJob(
    val context: Context,
    val viewModel: ResultScanViewModel,
    val text: String
) {
    suspend fun run() {
        val appViewModel = viewModel
        // The list is read once before switching dispatchers, so the export uses the list held now
        // even if the flow later receives a new one.
        val results = appViewModel.resultsFlow.value
        withContext(Dispatchers.IO) {
            ExportHistoryAction(results, context, text).export()
        }
    }
}
