package app.garrirel

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.barcode.model.Image
import com.google.android.gms.internal.play_billing.v5_2
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.galtator.qrcode.barcodescanner.R

/** Image load listener: [onLoadFailed] is called on failure, [onResourceReady] when the resource is ready. */
class QrImageLoadListener<T>(
    val owner: Any?,
    val type: Int,
) : RequestListener<T> {

    /**
     * Type 0 reports the error on the fragment (the custom-code screen); other types mark the
     * Image as not safe.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
        when (type) {
            0 -> v5_2.k(owner as CustomQrFragment?, R.string.error_data_big)
            else -> (owner as Image).isSafe = false
        }
        return false
    }

    override fun onResourceReady(resource: T & Any, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        when (type) {
            // Type 0 ignores the resource; other types require a Bitmap or null and set isSafe to
            // true on every ready call.
            0 -> resource as Drawable?
            else -> {
                resource as Bitmap?
                (owner as Image).isSafe = true
            }
        }
        return false
    }
}
