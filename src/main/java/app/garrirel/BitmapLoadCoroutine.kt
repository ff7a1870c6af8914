package app.garrirel

import android.graphics.Bitmap
import app.barcode.image.BarcodeGenerator
import kotlinx.coroutines.CoroutineScope

/** Centres [bitmap] on a frame filled with the colour [style]. */
class BitmapLoadCoroutine(val bitmap: Bitmap, val style: Int) : suspend (CoroutineScope) -> Bitmap {
    /**
     * Runs on the caller's dispatcher; ColorsLoadCoroutine calls it on Dispatchers.Default.
     */
    override suspend fun invoke(p1: CoroutineScope): Bitmap = BarcodeGenerator.centerOnBackground(bitmap, style)
}
