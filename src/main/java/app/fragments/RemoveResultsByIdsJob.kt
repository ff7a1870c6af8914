/*
 * Drops every result whose id appears in the given list, publishes the filtered copy to the
 * results flow, and sets the loading state to true once no results remain.
 */
package app.fragments

import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.resultlist.ResultScanViewModel

class RemoveResultsByIdsJob(
    val viewModel: ResultScanViewModel,
    val ids: ArrayList<Long>
) {
    suspend fun run() {
        val appViewModel = viewModel
        val results = appViewModel.resultsFlow
        // Removals go to this copy while the loops walk results.value, so the list being iterated
        // is never modified mid-loop.
        val filteredRows = ArrayList(results.value)
        // Example: ids [3] against rows with ids 1 and 3 leaves only row 1; an id that matches no
        // row is ignored.
        for (historyResultId in ids) {
            for (historyResult in results.value) {
                if (historyResultId == historyResult.id) {
                    filteredRows.remove(historyResult)
                }
            }
        }
        results.value = filteredRows
        if (results.value.isEmpty()) {
            appViewModel.loadingState.value = true
        }
    }
}
