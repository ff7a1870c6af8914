package app.generate

import android.widget.ImageView
import app.barcode.image.BarcodeBitmapRenderer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Draws the shown code with its styling (colours, logo, background template) off the main thread,
 * keeps it as the screen's custom bitmap and shows it in the styled image frame.
 */
class LoadBarcodeImageCoroutine(private val host: GenerateQrFragment) {
    suspend fun load() {
        val record = host.barcodeData
        val bitmap = withContext(Dispatchers.Default) {
            BarcodeBitmapRenderer.createBarcodeBitmap(record, 1080, 1080, 4)
        }
        host.customBitmap = bitmap
        (host.requireBinding().frImageType2.getChildAt(0) as? ImageView)?.setImageBitmap(bitmap)
    }
}
