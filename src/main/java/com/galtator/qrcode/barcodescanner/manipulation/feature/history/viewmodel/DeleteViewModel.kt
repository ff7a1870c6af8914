/*
 * Deletes history records and shares their texts from coroutines in viewModelScope, so this work
 * stops when the ViewModel is cleared. deleteItems runs the repository delete on the IO dispatcher
 * and reports the outcome through a callback. The QrGroup overload first takes each row's record
 * and drops rows that have none. invoke shares the rows through BuildShareTextsJob, and
 * deleteEntries passes each record's text to BarcodeManager.
 */
package com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import convert.ConverterSet
import app.barcode.model.BarcodeDb
import app.barcode.model.QrGroup
import app.history.tasks.BuildShareTextsJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteViewModel : ViewModel() {

    val deleteResult = MutableLiveData<ArrayList<QrGroup>>()
    /**
     * Refers to the same LiveData object as deleteResult, so a value posted through either name
     * shows up on both.
     */
    val deleteResultView = deleteResult

    val repository = ConverterSet()
    val deleteState = MutableLiveData<Boolean>()

    fun deleteItems(items: ArrayList<BarcodeDb>, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            try {
                // The database is read off the main thread; the callback runs back on it.
                val updatedItemCount = withContext(Dispatchers.IO) { repository.deleteItems(items) }
                // A count of zero reports false in the same way a failure does. For example, an
                // empty list deletes nothing and reports false.
                callback(updatedItemCount > 0)
            } catch (e: Exception) {
                // This also catches CancellationException, which is an Exception, so a cancelled
                // delete is reported as false rather than rethrown.
                callback(false)
            }
        }
    }

    /** Deletes the records of the rows [groups] (rows without one are skipped). */
    @JvmName("deleteGroups")
    fun deleteItems(groups: List<QrGroup>, callback: (Boolean) -> Unit) =
        deleteItems(ArrayList(groups.mapNotNull { it.barcodeDb }), callback)

    /** Shares the texts of the rows [items] in one chooser. */
    operator fun invoke(context: Context, items: ArrayList<QrGroup>) {
        viewModelScope.launch(Dispatchers.IO) { BuildShareTextsJob(items, context).execute() }
    }

    fun deleteEntries(context: Context, items: ArrayList<BarcodeDb>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each record gets its own call, in list order, and records whose text is null are
            // skipped.
            for (item in items) {
                val history = item.text
                if (history != null) {
                    BarcodeManager.deleteEntries(context, history)
                }
            }
        }
    }
}
