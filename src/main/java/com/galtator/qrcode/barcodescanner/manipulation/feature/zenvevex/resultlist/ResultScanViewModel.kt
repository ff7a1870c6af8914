/*
 * Holds the results of a scan query for the result list. queryResults runs exportResults on the
 * main dispatcher and passes this view model along. getSelectedIds reads the ids of whatever
 * results are in resultsFlow at the time of the call.
 */
package com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.resultlist

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.barcode.model.BarcodeDb
import app.fragments.exportResults
import base.BaseViewModel
import convert.ConverterSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class ResultScanViewModel : BaseViewModel() {
    val scanRepository = ConverterSet()

    val loadingState = MutableLiveData(false)

    val resultsFlow = MutableStateFlow(ArrayList<BarcodeDb>())

    var scanResult : BarcodeDb? = null

    fun queryResults(context: Context, query: String) {
        viewModelScope.launch(Dispatchers.Main) {
            scanRepository.exportResults(
                context = context,
                viewModel = this@ResultScanViewModel,
                query = query)
        }
    }

    fun getSelectedIds(): LongArray {
        val selectedIds = mutableListOf<Long>()
        // Takes every result, not a subset: results with ids 5 and 9 give [5, 9], and an empty
        // list gives an empty array.
        selectedIds.addAll(resultsFlow.value.map { it.id })
        // Chuyển đổi sang LongArray
        return selectedIds.toLongArray()
    }
}
