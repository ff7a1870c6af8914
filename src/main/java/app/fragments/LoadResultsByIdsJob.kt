/*
 * Loads the rows matching the given ids from the view model's scan repository and replaces the
 * results flow value with that list.
 */
package app.fragments

import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.resultlist.ResultScanViewModel

class LoadResultsByIdsJob(
    val viewModel: ResultScanViewModel,
    val ids: LongArray
) {
    suspend fun run() {
        val appViewModel = viewModel
        val results = appViewModel.resultsFlow
        val loadedRows = appViewModel.scanRepository.loadByIds(ids)
        results.value = loadedRows
    }
}
