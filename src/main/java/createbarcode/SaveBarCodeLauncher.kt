/*
 * Inserts a barcode into the database, broadcasts that the history changed, and then reports the
 * new id to a callback on the main thread.
 */
package createbarcode

import app.measurement.AppComponent
import events.HistoryChangedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.barcode.model.BarcodeDb
import org.greenrobot.eventbus.EventBus

class SaveBarCodeLauncher(
    private val source: BarcodeDb,
    private val callback: (id: Long) -> Unit,
) {
    suspend fun launch() {
        withContext(Dispatchers.IO) {
            val id = AppComponent.getInstance().database().dao.insert(source)
            // Posted after the insert, so listeners that react to it can see the new row.
            EventBus.getDefault().post(HistoryChangedEvent())
            withContext(Dispatchers.Main) {
                callback.invoke(id)
            }
        }
    }
}
