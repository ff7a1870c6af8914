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

class HistoryViewModel : BaseViewModel() {

    val repository = ConverterSet()

    /** The scanned codes' rows (selection type 1). */
    val historyLiveData = MutableLiveData<List<QrGroup>>()

    /** The created codes' rows (selection type 0). */
    val favoritesLiveData = MutableLiveData<List<QrGroup>>()

    /** The favourite codes' rows (selection type 10, the Favorite tab). */
    val searchLiveData = MutableLiveData<List<QrGroup>>()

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
    val scannedItems get() = historyLiveData
    val generatedItems get() = favoritesLiveData
    val messages get() = toastLiveData
    val filter get() = filterState

    val filteredLiveData = MutableLiveData<List<BarcodeDb>>()

    val sortedLiveData = MutableLiveData<List<BarcodeDb>>()

    /** The History page shown (posted by the toolbar). */
    val toastLiveData = MutableLiveData<Int>()

    /** Selection mode of the Favorite toolbar. */
    val toolbarSelected = MutableLiveData<Boolean>()

    /** The favourite records, one row each. */
    val barcodeList = MutableLiveData<ArrayList<Any?>>()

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
    private fun loadBarcodes(isGenerated: Boolean) =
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

    /** Loads the favourite records, newest first unless [filter] asks otherwise, into [barcodeList]. */
    fun loadFavorites(filter: Filter) = viewModelScope.launch(Dispatchers.IO) {
        filterState = filter
        val favorites = AppComponent.getInstance().database.dao.getAll().filter { it.isFavorite }
        val rows = filterList(ArrayList(favorites), filter).map { QrGroup(barcodeDb = it, isFavorite = true) }
        barcodeList.postValue(ArrayList<Any?>(rows))
        searchLiveData.postValue(rows)
    }

    /** Loads the scanned records under [filter], grouped by date, into [historyLiveData]. */
    fun loadHistoryFiltered(filter: Filter) = viewModelScope.launch(Dispatchers.IO) {
        filterState = filter
        // The scanned records shown are what the History export writes.
        items = filterList(loadBarcodes(false), filter)
        historyLiveData.postValue(groupByDate(items, Int.MAX_VALUE))
    }

    /** Loads the created records under [filter], grouped by date, into [favoritesLiveData]. */
    fun loadHistoryPaged(filter: Filter) = viewModelScope.launch(Dispatchers.IO) {
        filterState = filter
        favoritesLiveData.postValue(groupByDate(filterList(loadBarcodes(true), filter), 2147483646))
    }

    /** One row per record, in list order; the first row of each date carries the date as head. */
    private fun groupByDate(records: List<BarcodeDb>, type: Int): List<QrGroup> =
        records.mapIndexed { index, record ->
            val isHead = index == 0 || records[index - 1].date != record.date
            QrGroup(header = record.date, barcodeDb = record, isHead = isHead,
                isSameHead = !isHead, isFavorite = record.isFavorite, typePage = type)
        }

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
        val records = barcodeList.value.orEmpty().mapNotNull { (it as? QrGroup)?.barcodeDb }
        viewModelScope.launch(Dispatchers.IO) {
            ExportHistoryAction(records, context, fileName).export()
        }
    }
}
