/*
 * Renders the result's barcode into a bitmap, then switches to the main dispatcher to save it as a
 * file and hand that file to the callback.
 */
package app.fragments

import app.barcode.image.BarcodeBitmapRenderer
import app.barcode.model.BarcodeDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class ResultBitmapJob(
    val item: BarcodeDb,
    val callback: (File) -> Unit
) {
    suspend fun run() {
        // Renders an 800 by 800 bitmap with no margin, styled.
        val bitmap = BarcodeBitmapRenderer.createBarcodeBitmap(item, 800, 800)
        // The export job's two-second delay and its recycling also run on the main dispatcher; the
        // delay suspends the coroutine rather than blocking the thread.
        withContext(Dispatchers.Main) {
            BitmapFileExportJob(bitmap, callback).run()
        }
    }
}
