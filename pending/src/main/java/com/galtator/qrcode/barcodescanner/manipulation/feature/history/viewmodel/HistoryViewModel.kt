package com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.measurement.AppComponent
import converters.ConverterSet
import app.barcode.model.BarcodeDb
import core.BaseViewModel
import app.barcode.model.Filter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryViewModel : BaseViewModel() {

    val repository = ConverterSet()
    val historyLiveData = MutableLiveData<List<BarcodeDb>>()

    val favoritesLiveData = MutableLiveData<List<BarcodeDb>>()

    val searchLiveData = MutableLiveData<String>()

    val loadingLiveData = MutableLiveData<Boolean>()

    var filterState = Filter()
    var pendingFilterState = Filter()

    val filteredLiveData = MutableLiveData<List<BarcodeDb>>()

    val sortedLiveData = MutableLiveData<List<BarcodeDb>>()

    val toastLiveData = MutableLiveData<String>()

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
            BarcodeManager.saveToFile(context, items, fileName)	/*save data*/
        }
    }

    fun sortItems(
        filter: Filter,
        listData: List<BarcodeDb>,
        selectItem: Int
    ) = viewModelScope.launch(
        Dispatchers.IO) {
        // postValue is needed because this runs on IO, where setValue would throw.
        val filteredList = filterList(ArrayList(listData), filter)

        sortedLiveData.postValue(filteredList)
    }
}
