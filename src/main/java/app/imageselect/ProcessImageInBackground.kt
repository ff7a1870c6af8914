/*
 * Saves a detected barcode, reads it back by the id the insert returns, then switches to the main
 * dispatcher to show its detail screen.
 */
package app.imageselect

import app.barcode.db.BarcodeConverters
import app.barcode.model.BarcodeDb
import com.galtator.qrcode.barcodescanner.manipulation.feature.scan.selectimage.ImageSelectActivity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun processImageInBackground(
    converters: BarcodeConverters,
    item: BarcodeDb,
    activity: ImageSelectActivity
) {
    // The !! below requires getById to return the row that was just inserted.
    val barcode = converters.insert(item)
        .let(converters::getById)
    val dispatcher: CoroutineDispatcher = Dispatchers.Main

    withContext(dispatcher) {
        showDetail(activity, barcode!!)
    }
}
