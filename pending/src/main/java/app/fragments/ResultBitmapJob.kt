package app.fragments

import app.barcode.BarcodeBitmapRenderer
import app.barcode.model.BarcodeDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class ResultBitmapJob(
    val item: BarcodeDb,
    val callback: (File) -> Unit
) {
    suspend fun run() {
        // Renders an 800 by 800 bitmap; the last two arguments are 0 and 24.
        val bitmap = BarcodeBitmapRenderer.render(item, 800, 800, 0, 24)
        // Saving, the callback and the later recycle all run on the main thread.
        withContext(Dispatchers.Main) {
            BitmapFileExportJob(bitmap, callback).run()
        }
    }
}
