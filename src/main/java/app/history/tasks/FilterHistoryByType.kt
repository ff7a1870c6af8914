package app.history.tasks

import app.barcode.model.BarcodeDb
import app.barcode.model.Filter
import com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel.HistoryViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sorting.SortComparator

/**
 * Sorts [historyItems] in the order chosen by [filter], keeps only the selected formats and
 * publishes the result to [type] on the main thread. Does nothing without a filter.
 */
internal suspend fun HistoryViewModel.FilterHistoryByType(
    filter: Filter?,
    historyItems: List<BarcodeDb>,
    type: Int
) {
    filter?.let { currentFilter ->
        val sortedList: Ref.ObjectRef<List<BarcodeDb>> = Ref.ObjectRef()
        // Comparator 12 or 13 is chosen by isAscending; sortedWith returns a new list and leaves
        // historyItems unchanged.
        sortedList.element = if (currentFilter.isAscending) {
            historyItems.sortedWith(SortComparator(12))
        } else {
            historyItems.sortedWith(SortComparator(13))
        }
        // An empty listCode means all formats are kept.
        if (currentFilter.listCode.isNotEmpty()) {
            sortedList.element = sortedList.element.filter { it.schema in currentFilter.listCode }
        }
        // LiveData value setters in PublishHistoryList need the main thread.
        withContext(Dispatchers.Main) {
            PublishHistoryList(currentFilter, sortedList, type)
        }
    }
}
