package com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.resultlist

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.barcode.model.BarcodeDb
import app.fragments.exportResults
import base.BaseViewModel
import convert.ConverterSet
import dispatch.MainDispatchers
import kotlinx.coroutines.launch
import states.StateFactory

class ResultScanViewModel : BaseViewModel() {
    val scanRepository = ConverterSet()

    val loadingState = MutableLiveData(false)

    val resultsFlow = StateFactory.create(ArrayList<BarcodeDb>())

    var scanResult : BarcodeDb? = null

    /**
     * Launched in viewModelScope on the main dispatcher. exportResults receives this view model
     * together with the query.
     */
    fun queryResults(context: Context, query: String) {
        viewModelScope.launch(MainDispatchers.main) {
            scanRepository.exportResults(
                context = context,
                viewModel = this@ResultScanViewModel,
                query = query)
        }
    }

    /**
     * Returns the ids of every record currently in resultsFlow, in list order. An empty list gives
     * an empty array.
     */
    fun getSelectedIds(): LongArray {
        val selectedIds = mutableListOf<Long>()
        selectedIds.addAll(resultsFlow.value.map { it.id })
        // Chuyển đổi sang LongArray
        return selectedIds.toLongArray()
    }
}
