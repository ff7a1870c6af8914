package decoder

import android.graphics.Bitmap
import com.galtator.qrcode.barcodescanner.manipulation.cache.ShareDataViewModel
import kotlin.jvm.internal.Ref
import app.barcode.model.BarcodeDb

/** Invokes the callback with the result, or retries with the next scale while the scale is at most 10. */
internal class BitmapDecodeRetryAction(
    private val ref: Ref.ObjectRef<BarcodeDb?>,
    private val callback: (BarcodeDb?) -> Unit,
    private val retries: Int,
    private val viewModel: ShareDataViewModel,
    private val bitmap: Bitmap,
) {
    operator fun invoke() {
        val localBarcodeRecord = ref.element
        // A decoded record ends the retries at once.
        if (localBarcodeRecord != null) {
            callback(localBarcodeRecord)
            return
        }

        // retries holds the scale just tried; at 10 one more attempt runs at 11, and a failure
        // there returns null.
        if (retries <= 10) {
            viewModel.processBitmap(bitmap, retries + 1, callback)
        } else {
            callback(null)
        }
    }
}
