package app.zenvevex.actions

import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.viewmodel.ZenveVexViewModel

suspend fun notifyResult(
    viewModel: ZenveVexViewModel,
    onSuccess: (Int) -> Unit,
    rows: Int,
) {
    // The record goes to recordData before the callback receives the row count.
    viewModel.recordData.value = viewModel.record
    onSuccess.invoke(rows)
}
