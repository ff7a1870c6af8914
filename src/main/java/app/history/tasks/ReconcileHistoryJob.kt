/*
 * Deletes the selected records on Dispatchers.IO, then on Main publishes deleteResult minus the
 * deleted entries and passes the deleted groups to the callback, and finally posts a
 * HistoryChangedEvent.
 */
package app.history.tasks

import com.galtator.qrcode.barcodescanner.App
import com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel.DeleteViewModel
import events.HistoryChangedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.barcode.model.QrGroup

internal class ReconcileHistoryJob(
    private val viewModel: DeleteViewModel,
    private val selected: List<QrGroup>,
    private val callback: (List<QrGroup>) -> Unit
) {
    suspend fun execute() {
        // Delete selected items from database
        val deletedItems = withContext(Dispatchers.IO) {
            val itemsToRemove = mutableListOf<QrGroup>()
            
            // A group without a barcodeDb is neither deleted nor passed to the callback.
            selected.forEach { item ->
                item.barcodeDb?.let { barcode ->
                    App.app.database.dao.delete(barcode)
                    itemsToRemove.add(item)
                }
            }
            
            itemsToRemove
        }
        
        // Update UI
        val currentList = viewModel.deleteResult.value?.let { ArrayList(it) }
        // Entries match by barcodeDb id, so any remaining entry that shares an id with a deleted
        // group is dropped. If deleteResult held null, currentList stays null and null is
        // published.
        currentList?.removeAll { currentItem ->
            deletedItems.any { deletedItem -> 
                deletedItem.barcodeDb?.id == currentItem.barcodeDb?.id 
            }
        }
        
        withContext(Dispatchers.Main) {
            viewModel.deleteResult.value = currentList
            // Call callback with deleted items
            callback.invoke(deletedItems)
        }
        
        // Notify other components that history has changed
        org.greenrobot.eventbus.EventBus.getDefault().post(HistoryChangedEvent())
    }
}
