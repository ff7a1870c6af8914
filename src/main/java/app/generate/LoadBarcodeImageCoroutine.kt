package app.generate

import android.widget.ImageView
import app.barcode.image.BarcodeGenerator
import app.media.ImageFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Draws the code of the barcode form as a linear (Code 128) barcode on its background colour, off
 * the main thread, as the detail screen draws linear codes; keeps it as the screen's custom bitmap
 * and its file for sharing, and shows it in the second image frame.
 */
class LoadBarcodeImageCoroutine(private val host: GenerateQrFragment) {
    suspend fun load() {
        val record = host.barcodeData
        val bitmap = withContext(Dispatchers.Default) {
            // The image is 1000 by 380. A null result skips the background step.
            BarcodeGenerator.generateCode128(1000, 380, record.text)
                ?.let { BarcodeGenerator.centerOnBackground(it, record.colorBackground) }
        }
        // On failure both customBitmap and downloadFile become null and the image is cleared.
        host.customBitmap = bitmap
        // The file is written on the IO dispatcher, not the main thread.
        host.downloadFile = bitmap?.let { withContext(Dispatchers.IO) { ImageFileUtils.saveQrImage(it) } }
        (host.requireBinding().frImageType2.getChildAt(0) as? ImageView)?.setImageBitmap(bitmap)
    }
}
