/*
 * Edits the held list in place; a null value is left alone.
 */
package app.history.tasks

import androidx.lifecycle.MutableLiveData
import app.barcode.model.QrGroup

/** Removes every entry whose barcodeDb.id == [id]. */
internal suspend fun MutableLiveData<ArrayList<QrGroup>>.RemoveHistoryById(id: Long) {
    value?.let {
        it.removeAll { item -> item.barcodeDb?.id == id }
        // Setting the same list again notifies observers and must run on the main thread.
        value = it
    }
}
