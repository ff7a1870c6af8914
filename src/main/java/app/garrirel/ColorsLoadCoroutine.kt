package app.garrirel

import android.graphics.Bitmap
import app.ui.binding.FragmentCustomQrBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Renders the styled barcode image into the preview of [fragment]. */
class ColorsLoadCoroutine(val fragment: CustomQrFragment, val style: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Set to 0 before the work and to 8 after it; if generation or styling throws, 8 is never
        // set.
        fragment.loading = 0
        val content = fragment.barcodeData.text
        // The plain barcode bitmap is cached on the fragment and generated only once.
        val logoBitmap: Bitmap = fragment.logoBitmap
            ?: withContext(Dispatchers.Default, GenerateBitmapCoroutine(1100, 400, fragment, content))
        // Styling always starts from the cached plain bitmap, so a style change does not generate
        // the barcode again.
        val styled = withContext(Dispatchers.Default, BitmapLoadCoroutine(logoBitmap, style))
        (fragment.binding as FragmentCustomQrBinding).imgQrCode.setImageBitmap(styled)
        fragment.loading = 8
    }
}
