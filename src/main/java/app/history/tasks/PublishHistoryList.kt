package app.history.tasks

import app.barcode.model.BarcodeDb
import app.barcode.model.Filter
import app.barcode.model.QrGroup
import com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel.HistoryViewModel
import kotlin.jvm.internal.Ref

/**
 * Stores the sorted records in [HistoryViewModel.items], groups them by date and publishes
 * them to the list chosen by [type], with [HistoryViewModel.loadingLiveData] on while it works.
 */
internal suspend fun HistoryViewModel.PublishHistoryList(
    filter: Filter?,
    sortedList: Ref.ObjectRef<List<BarcodeDb>>,
    type: Int
) {
    loadingLiveData.value = true
    // Posts true only when the filter is non-null, the order is descending and no format is
    // selected.
    filteredLiveData.postValue(!(filter?.isAscending == true) && filter?.listCode?.isEmpty() == true)
    items = sortedList.element

    // groupBy keeps the order in which dates first appear, so the sort order survives. For
    // example, dates A,A,B become A(first), A(second), B(first).
    val groupedList: ArrayList<QrGroup> = sortedList.element.groupBy { it.date }.flatMapTo(ArrayList()) { (date, items) ->
        items.mapIndexed { index, item ->
            QrGroup(
                header = date,
                barcodeDb = item,
                isHead = index == 0,
                isSameHead = index == 1,
                typePage = type,
            )
        }
    }

    // Any other type sets no list, but loading still goes back to false.
    when (type) {
        Int.MAX_VALUE -> createdLiveData.value = groupedList
        2147483646 -> scannedLiveData.value = groupedList
    }
    loadingLiveData.value = false
}
