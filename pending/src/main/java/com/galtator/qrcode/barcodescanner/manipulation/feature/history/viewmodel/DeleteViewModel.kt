package com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import converters.ConverterSet
import app.barcode.model.BarcodeDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteViewModel : ViewModel() {

    val deleteResult = MutableLiveData<Boolean>()
    val deleteResultView = deleteResult

    val repository = ConverterSet()
    val deleteState = MutableLiveData<Any>()

    /**
     * The callback runs on viewModelScope's main dispatcher. It gets true only when the returned
     * count is above zero; any exception reports false instead of propagating.
     */
    fun deleteItems(items: ArrayList<BarcodeDb>, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            try {
                val updatedItemCount = repository.deleteItems(items)
                callback(updatedItemCount > 0)
            } catch (e: Exception) {
                callback(false)
            }
        }
    }

    fun deleteEntries(context: Context, items: ArrayList<BarcodeDb>) {
        // Deletion runs on IO, off the main thread. Items whose text is null are skipped and
        // nothing is deleted for them.
        viewModelScope.launch(Dispatchers.IO) {
            for (item in items) {
                val history = item.text
                if (history != null) {
                    BarcodeManager.deleteEntries(context, history)
                }
            }
        }
    }
}
