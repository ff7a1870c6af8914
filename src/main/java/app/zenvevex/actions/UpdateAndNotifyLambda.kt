/*
 * Renames the record in memory and saves the name through the repository by ticket. Then, on Main,
 * it calls notifyResult to publish the record and report the updated row count.
 */
package app.zenvevex.actions

import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.viewmodel.ZenveVexViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateAndNotify(
    viewModel: ZenveVexViewModel,
    name: String,
    ticket: Long,
    callback: (Int) -> Unit
) {
    viewModel.record.name = name
    val rowsUpdated = viewModel.repository.updateName(ticket, name).toInt()
    withContext(Dispatchers.Main) {
        notifyResult(viewModel, callback, rowsUpdated)
    }
}
