package app.garrirel

import android.graphics.Bitmap
import app.barcode.image.BarcodeGenerator
import kotlinx.coroutines.CoroutineScope

/** Generates the barcode bitmap for [content] and caches it on [fragment]. */
class GenerateBitmapCoroutine(
    val width: Int,
    val height: Int,
    val fragment: CustomQrFragment,
    val content: String,
) : suspend (CoroutineScope) -> Bitmap {
    override suspend fun invoke(p1: CoroutineScope): Bitmap {
        // Size comes from the caller, for example 1100 by 400 from ColorsLoadCoroutine.
        val bitmap = BarcodeGenerator.generateBitmap(width, height, content)
        // The bitmap is cached before returning so that later style renders reuse it.
        fragment.logoBitmap = bitmap
        return bitmap
    }
}
