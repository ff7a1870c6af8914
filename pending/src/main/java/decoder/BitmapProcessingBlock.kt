package decoder

import aj.p_2
import android.graphics.Bitmap
import cb.u1_2
import com.galtator.qrcode.barcodescanner.manipulation.cache.ShareDataViewModel
import dd.e_2
import kotlin.jvm.internal.Ref
import app.barcode.model.BarcodeDb
import app.result.BarcodeResultParser
import yc.f_2
import yc.g_2

/** Scales the bitmap down, decodes its pixels and parses the result. */
internal class BitmapProcessingBlock(
    private val bitmapRef: Ref.ObjectRef<Bitmap?>,
    private val scale: Int,
    private val resultRef: Ref.ObjectRef<BarcodeDb?>,
    private val callback: (BarcodeDb?) -> Unit,
    private val viewModel: ShareDataViewModel,
    private val bitmap: Bitmap,
) {
    suspend operator fun invoke() {
        try {
            val source = bitmapRef.element!!
            // An empty bitmap skips decoding and leaves resultRef unchanged.
            if (source.width > 0 && source.height > 0) {
                // Integer division: 1000x800 at scale 3 becomes 333x266; a scale above either side
                // gives 0, which throws and is caught.
                bitmapRef.element = Bitmap.createScaledBitmap(source, source.width / this.scale, source.height / this.scale, false)
                val bitmap = bitmapRef.element!!
                val pixels = IntArray(bitmap.width * bitmap.height)
                bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                val source = g_2(bitmap.width, bitmap.height, pixels)
                val binaryBitmap = qa.c_2(e_2(source))
                val reader = f_2()
                // The reader is set up with default hints before its first use
                if (reader.b == null) {
                    reader.c(null)
                }
                resultRef.element = BarcodeResultParser.buildResult(reader.b(binaryBitmap))
            }
        } catch (throwable: Exception) {
            // Any scaling or decode failure counts as no result, so the retry moves to the next
            // scale.
            resultRef.element = null
        }

        // The retry step always runs, whether decoding succeeded, failed or was skipped.
        u1_2.i(p_2.a_5) {
            // The original bitmap is passed on, not the scaled one.
            BitmapDecodeRetryAction(resultRef, callback, this.scale, viewModel, bitmap)()
        }
    }
}
