/*
 * Exports the view model's items under the given title: it builds an ExportHistoryAction on the
 * caller's dispatcher, then runs export on Dispatchers.IO and suspends until it returns.
 */
package app.history.tasks

import android.content.Context
import com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel.HistoryViewModel
import export.ExportHistoryAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ExportHistoryJob(
    private val viewModel: HistoryViewModel,
    private val context: Context,
    private val title: String
) {
    suspend fun execute() {
        val action = ExportHistoryAction(viewModel.items, context, title)
        withContext(Dispatchers.IO) {
            action.export()
        }
    }
}
