package app.history.tasks

import app.barcode.model.BarcodeDb
import app.barcode.model.Filter
import app.barcode.model.QrGroup
import com.galtator.qrcode.barcodescanner.App
import app.measurement.AppComponent
import com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel.HistoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads every record, keeps only favorites, applies the format filter, publishes them as
 * single entries and then updates the empty state on the main thread.
 *
 * @param filter carries the format filter (in `listCode`).
 */
internal suspend fun HistoryViewModel.QueryAllHistory(
    filter: Filter
) {
    filterState = filter
    // allTypes is read but not used below.
    val allTypes = App.storePrefixes
    val rows: List<BarcodeDb> = AppComponent.getInstance().database.dao.getAll()
    var favorites: List<BarcodeDb> = rows.filter { it.isFavorite }
    // An empty listCode keeps every favorite instead of none.
    if (filter.listCode.isNotEmpty()) favorites = favorites.filter { it.schema in filter.listCode }

    // Every favorite becomes its own single entry with no date grouping, tagged with type
    // 2147483645.
    val singleGroups: List<QrGroup> = favorites.map { QrGroup(barcodeDb = it, isFavorite = true, typePage = 2147483645) }
    // A new ArrayList is stored so RemoveHistoryById can later remove items from it in place.
    // This runs off the main thread, so the list is posted.
    favoritesLiveData.postValue(ArrayList(singleGroups))
    // The empty state is updated only after favoritesLiveData has been posted.
    withContext(Dispatchers.Main) { UpdateEmptyState(filter) }
}
