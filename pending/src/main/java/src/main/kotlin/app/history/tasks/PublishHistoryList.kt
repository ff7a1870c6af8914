package app.history.tasks

import app.barcode.model.BarcodeDb
import app.barcode.model.Filter
import app.barcode.model.QrGroup
import com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel.HistoryViewModel
import kotlin.jvm.internal.Ref

/**
 * Stores the sorted records in [HistoryViewModel.historyItems], groups them by date and publishes
 * them to the list chosen by [type], with [HistoryViewModel.loading] on while it works.
 */
internal suspend fun HistoryViewModel.PublishHistoryList(
    filter: Filter?,
    sortedList: Ref.ObjectRef<List<BarcodeDb>>,
    type: Int
) {
    loading.value = true
    // Posts true only when the filter is non-null, the order is descending and no format is
    // selected.
    filteredEmptyState.postValue(!(filter?.isAscending == true) && filter?.listCode?.isEmpty() == true)
    historyItems = sortedList.element

    // groupBy keeps the order in which dates first appear, so the sort order survives. For
    // example, dates A,A,B become A(first), A(second), B(first).
    val groupedList: List<QrGroup> = sortedList.element.groupBy { it.date }.flatMap { (date, items) ->
        items.mapIndexed { index, item ->
            QrGroup(
                date = date,
                barcodeDb = item,
                firstInGroup = index == 0,
                secondInGroup = index == 1,
                type = type,
            )
        }
    }

    // Any other type sets no list, but loading still goes back to false.
    when (type) {
        Int.MAX_VALUE -> allItems.value = groupedList
        2147483646 -> pageItems.value = groupedList
    }
    loading.value = false
}
