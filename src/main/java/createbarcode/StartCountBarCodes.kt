/*
 * Writes an edited barcode back to the database on the IO dispatcher. It then switches to the main
 * thread to refresh the view model's preview and pass the update's returned count to the callback.
 */
package createbarcode

import com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel
import app.measurement.AppComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.barcode.model.BarcodeDb

class StartCountBarCodes(
    private val source: BarcodeDb,
    private val model: CreateBarCodeViewModel,
    private val callback: (newSize: Int) -> Unit
) {
    suspend fun start() {
        withContext(Dispatchers.IO) {
            val dao = AppComponent.getInstance().database().dao
            val newSize = dao.update(source)
            withContext(Dispatchers.Main) {
                // The preview shows the in-memory source object, not a copy reloaded from the
                // database.
                model.previewLive.setValue(source)
                callback.invoke(newSize)
            }
        }
    }
}
