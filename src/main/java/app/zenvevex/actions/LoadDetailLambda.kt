package app.zenvevex.actions

import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.viewmodel.ZenveVexViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * withContext returns to the caller's dispatcher, so the recordData update runs there rather than on IO.
 */
suspend fun loadDetail(viewModel: ZenveVexViewModel, recId: Long) {
    // the record is read off the main thread, then published
    viewModel.recordData.value = withContext(Dispatchers.IO) { fetchRecord(recId) }
}
