package com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.measurement.AppComponent
import convert.ConverterSet
import app.barcode.model.BarcodeDb
import base.BaseViewModel
import app.barcode.model.Filter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.barcode.model.QrGroup
import events.HistoryChangedEvent
import export.ExportHistoryAction
import org.greenrobot.eventbus.EventBus
import app.history.tasks.DeleteFavoriteJob
import app.history.tasks.LoadFilteredHistory
import app.history.tasks.LoadHistoryPage
import app.history.tasks.QueryAllHistory

class HistoryViewModel : BaseViewModel() {

    val repository = ConverterSet()

    /** The created codes' rows, grouped by date (selection type 1, History's second page). */
    val createdLiveData = MutableLiveData<ArrayList<QrGroup>>()

    /** The scanned codes' rows, grouped by date (selection type 0, History's first page). */
    val scannedLiveData = MutableLiveData<ArrayList<QrGroup>>()

    /** The favourite codes' rows (selection type 10, the Favorite tab). */
    val favoritesLiveData = MutableLiveData<ArrayList<QrGroup>>()

    val loadingLiveData = MutableLiveData<Boolean>()

    /** The same favourite flag under the names the Complete screen uses. */
    val favoriteLive: MutableLiveData<Boolean> get() = loadingLiveData
    val historyLive: MutableLiveData<Boolean> get() = loadingLiveData

    var filterState = Filter()
    var pendingFilterState = Filter()

    /** The filter the history filter dialog shows and applies (sort modes 0 and 1). */
    var sortedFilter: Filter
        get() = filterState
        set(value) { filterState = value }

    /** The filter of the type-only mode (10) of the filter dialog. */
    val typeOnlyFilter: Filter get() = filterState

    /** The same lists, page and filter under the names the history pages use. */
    val createdItems get() = createdLiveData
    val scannedItems get() = scannedLiveData
    val messages get() = toastLiveData
    val filter get() = filterState

    /** Whether the history's filter is the default one (newest first, every type). */
    val filteredLiveData = MutableLiveData<Boolean>()

    val sortedLiveData = MutableLiveData<List<BarcodeDb>>()

    /** The History page shown (posted by the toolbar). */
    val toastLiveData = MutableLiveData<Int>()

    /** Whether the Favorite tab's filter keeps only some types (its filter icon shows it). */
    val toolbarSelected = MutableLiveData<Boolean>()

    /** The favourite records, one row each, under the name the Favorite tab uses. */
    val barcodeList get() = favoritesLiveData

    /** One-off toolbar actions of the Favorite tab (10 = open selection). */
    val actionEvent = MutableLiveData<Int>()

    var items: List<BarcodeDb> = emptyList()

    // Lọc danh sách item của bộ lọc
    fun filterList(
        items: ArrayList<BarcodeDb>,
        filter: Filter
    ): List<BarcodeDb> {
        // Sorts by date first, then keeps only records whose schema is in listCode. An empty
        // listCode keeps every record. sortedBy is stable, so equal dates keep input order, and a
        // new list is returned.
        val isAscending = filter.isAscending
        var selectedItems = if (isAscending) items.sortedBy {
            it.date
        }
        else items.sortedByDescending {
            it.date
        }

        val listCode = filter.listCode
        if (listCode.isNotEmpty()) {
            selectedItems = selectedItems.filter {
                listCode.contains(it.schema)
            }
        }
        return selectedItems
    }

    /**
     * The cast holds only if getAllBarcodes returns an ArrayList; any other List type throws
     * ClassCastException.
     */
    fun loadBarcodes(isGenerated: Boolean) =
        AppComponent.getInstance().database.dao
            .getAllBarcodes(isGenerated) as ArrayList<BarcodeDb>

    fun saveToFile(context: Context, fileName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Saves the items field as it stands when the coroutine runs, not the filtered or
            // sorted lists.
            ExportHistoryAction(items, context, fileName).export()	/*save data*/
        }
    }

    fun sortItems(
        filter: Filter?,
        listData: List<BarcodeDb>,
        selectItem: Int
    ) = viewModelScope.launch(
        Dispatchers.IO) {
        // postValue is needed because this runs on IO, where setValue would throw.
        val filteredList = filterList(ArrayList(listData), filter ?: filterState)

        sortedLiveData.postValue(filteredList)
    }

    /** Loads the favourite records matching [filter] into [favoritesLiveData]. */
    fun loadFavorites(filter: Filter) = viewModelScope.launch(Dispatchers.IO) { QueryAllHistory(filter) }

    /** Reloads the created records under [filter] into [createdLiveData]. */
    fun loadHistoryFiltered(filter: Filter) = viewModelScope.launch(Dispatchers.IO) { LoadFilteredHistory(filter) }

    /** Reloads the scanned records under [filter] into [scannedLiveData]. */
    fun loadHistoryPaged(filter: Filter) = viewModelScope.launch(Dispatchers.IO) { LoadHistoryPage(filter) }

    /** Takes the record [id] off the favourites and reloads the history pages. */
    suspend fun deleteFavoriteById(id: Long) = DeleteFavoriteJob(this, id).execute()

    /** Flips the favourite mark of the record [id], stores it and tells the lists. */
    suspend fun updateItem(id: Long) {
        withContext(Dispatchers.IO) {
            val record = AppComponent.getInstance().database.dao.getById(id) ?: return@withContext
            record.isFavorite = !record.isFavorite
            AppComponent.getInstance().database.dao.update(record)
        }
        EventBus.getDefault().post(HistoryChangedEvent())
    }

    /** Flips the favourite mark of [item], stores it and tells the lists. */
    suspend fun toggleFavorite(item: BarcodeDb) = updateItem(item.id)

    /** Gives the record [id] the name [name], stores it, tells the lists, then runs [done]. */
    fun renameItem(id: Long, name: String, done: () -> Unit) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            val record = AppComponent.getInstance().database.dao.getById(id) ?: return@withContext
            record.name = name
            AppComponent.getInstance().database.dao.update(record)
        }
        EventBus.getDefault().post(HistoryChangedEvent())
        done()
    }

    /** Writes the favourite records shown to [fileName] (CSV or TXT) and shares the file. */
    fun exportFile(context: Context, fileName: String) {
        val records = barcodeList.value.orEmpty().mapNotNull { it.barcodeDb }
        viewModelScope.launch(Dispatchers.IO) {
            ExportHistoryAction(records, context, fileName).export()
        }
    }
}
