package app.garrirel

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.barcode.model.Image
import com.google.android.gms.internal.play_billing.v5_2
import com.galtator.qrcode.barcodescanner.R

/** Image load listener: [a] is called on failure, [b] when the resource is ready. */
class QrImageLoadListener(
    val owner: Any?,
    val type: Int,
) : x4.e_2 {

    /**
     * Type 0 reports the error on the fragment; other types mark the Image as not safe.
     */
    override fun a(target: y4.e_2) {
        when (type) {
            0 -> v5_2.k(owner as CustomQrFragment?, R.string.error_data_big)
            else -> (owner as Image).isSafe = false
        }
    }

    override fun b(resource: Any?, model: Any, dataSource: i4.a_2) {
        when (type) {
            // Type 0 ignores the resource; other types require a Bitmap or null and set isSafe to
            // true on every ready call.
            0 -> resource as Drawable?
            else -> {
                resource as Bitmap?
                (owner as Image).isSafe = true
            }
        }
    }
}
