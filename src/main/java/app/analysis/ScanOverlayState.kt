package app.analysis

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import app.dispatch2.DispatchRunnable
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import kotlin.jvm.internal.Ref

/**
 * The scan screen's frame analyser: decodes each camera frame with ZXing and hands a found code to
 * [callback] on the main thread (DispatchRunnable kind 9). Outside [continuousMode] the callback is
 * cleared after one delivery, so one scan gives one result.
 */
class ScanOverlayState : ImageAnalysis.Analyzer {
    /** The screen that gets the results; null while nothing waits for one. */
    @Volatile
    var callback: OverlayAnalyzer? = null

    /** Batch scanning: the callback stays set and gets every new code. */
    @Volatile
    var continuousMode = false

    /** The viewfinder overlay and its box in view pixels; frames are read inside the box. */
    var overlay: View? = null
    var boxRect: Rect? = null

    /**
     * Results are posted to the main looper, so the callback runs on the main thread whatever
     * thread analyze runs on.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * TRY_HARDER trades speed for finding harder codes; one reader serves every frame.
     */
    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.TRY_HARDER to true))
    }

    override fun analyze(image: ImageProxy) {
        try {
            // When nothing waits for a result, the frame is skipped undecoded but is still closed
            // below.
            if (callback == null) return
            val result = decode(image) ?: return
            mainHandler.post(DispatchRunnable(9, this, Ref.ObjectRef<Result>().apply { element = result }))
        } finally {
            // Every frame must be closed, or CameraX stops delivering new ones.
            image.close()
        }
    }

    private fun decode(image: ImageProxy): Result? {
        val plane = image.planes[0]
        val buffer = plane.buffer
        val width = image.width
        val height = image.height
        val rowStride = plane.rowStride
        // Sized by rowStride, not width, because rows can be padded. For example, stride 704 and
        // height 480 give 337,920 bytes.
        val data = ByteArray(rowStride * height)
        buffer.rewind()
        // The last row may end before its padding, so the copy stops at what the buffer holds and
        // the rest stays zero.
        buffer.get(data, 0, minOf(data.size, buffer.remaining()))
        val crop = cropRect(image)
        val source = PlanarYUVLuminanceSource(
            data, rowStride, height, crop.left, crop.top, crop.width(), crop.height(), false
        )
        // Tries in order: the box, the box inverted (light code on dark), then the whole frame if
        // the box was smaller.
        return decodeSource(source) ?: decodeSource(source.invert() as com.google.zxing.LuminanceSource)
            ?: if (crop.width() != width || crop.height() != height) {
                decodeSource(PlanarYUVLuminanceSource(data, rowStride, height, 0, 0, width, height, false))
            } else null
    }

    private fun decodeSource(source: com.google.zxing.LuminanceSource): Result? = try {
        reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
    } catch (e: NotFoundException) {
        null
    } catch (e: ReaderException) {
        null
    } finally {
        // The reset runs after every attempt, whether a code was found or not.
        reader.reset()
    }

    /**
     * The overlay box mapped from view pixels to the frame (the frame is rotated against the view
     * by the image's rotation); the whole frame when no box is known.
     */
    private fun cropRect(image: ImageProxy): Rect {
        val full = Rect(0, 0, image.width, image.height)
        val box = boxRect ?: return full
        val view = overlay ?: return full
        if (view.width == 0 || view.height == 0) return full
        // At 90 or 270 degrees, the frame's width and height swap against the view.
        val rotated = image.imageInfo.rotationDegrees % 180 != 0
        val frameW = if (rotated) image.height else image.width
        val frameH = if (rotated) image.width else image.height
        val sx = frameW.toFloat() / view.width
        val sy = frameH.toFloat() / view.height
        val l = (box.left * sx).toInt()
        val t = (box.top * sy).toInt()
        val r = (box.right * sx).toInt()
        val b = (box.bottom * sy).toInt()
        // Maps the upright box back into the sensor frame. For example, in a 640x480 frame at 90
        // degrees, the scaled box (120,160,360,480) becomes (160,120,480,360).
        val mapped = if (rotated) Rect(t, frameW - r, b, frameW - l) else Rect(l, t, r, b)
        // intersect clips mapped in place; a box outside the frame, or empty after clipping, falls
        // back to the whole frame.
        return if (mapped.intersect(full) && mapped.width() > 0 && mapped.height() > 0) mapped else full
    }
}
