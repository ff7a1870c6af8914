/*
 * Makes one decode attempt in a retry loop. The bitmap is shrunk by an integer scale, its pixels
 * go to ZXing through a hybrid binarizer, and the parsed record is stored in resultRef. On the
 * main thread, BitmapDecodeRetryAction then either delivers the record or asks the view model to
 * try again.
 */
package decoder

import android.graphics.Bitmap
import com.galtator.qrcode.barcodescanner.manipulation.cache.ShareDataViewModel
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import app.barcode.model.BarcodeDb
import app.result.BarcodeResultParser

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
            if (source.width > 0 && source.height > 0) {
                // The sizes use integer division, so a 1000×800 source at scale 3 becomes 333×266.
                // If the scale is larger than a side, that side becomes 0 and the call throws.
                bitmapRef.element = Bitmap.createScaledBitmap(source, source.width / this.scale, source.height / this.scale, false)
                val bitmap = bitmapRef.element!!
                val pixels = IntArray(bitmap.width * bitmap.height)
                bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
                val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
                val reader = MultiFormatReader()
                // The reader is set up with default hints before its first use
                reader.setHints(null)
                resultRef.element = BarcodeResultParser.buildResult(reader.decodeWithState(binaryBitmap))
            }
        } catch (throwable: Exception) {
            // This catch also handles ZXing finding no code, and it forces a retry.
            resultRef.element = null
        }

        withContext(Dispatchers.Main) {
            // The scale is passed as the retry count, so the next attempt uses scale plus one.
            BitmapDecodeRetryAction(resultRef, callback, scale, viewModel, bitmap)()
        }
    }
}
