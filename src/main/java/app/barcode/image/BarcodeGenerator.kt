/*
 * Produces black Code 128 bitmaps with a one-module quiet zone, and composes any bitmap onto a
 * fixed 1200x500 backdrop. generateCode128 keeps its most recent result in object-level fields and
 * hands back that same bitmap instance while the text, width and height repeat; a different
 * request overwrites the single cached entry.
 */
package app.barcode.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import app.support.CoreUtils
import com.google.zxing.WriterException
import com.google.zxing.MultiFormatWriter
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType as HintType

object BarcodeGenerator {
    private val writer = MultiFormatWriter()
    /**
     * The hint map shared by every encode sets only the margin, one module wide.
     */
    private val hints = CoreUtils.singletonMapOf(HintType.MARGIN to 1)
    private var cachedBitmap: Bitmap? = null
    private var cachedText: String? = null

    fun centerOnBackground(bitmap: Bitmap?, backgroundColor: Int): Bitmap {
        val w = 1200
        val h = 500
        val output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        canvas.drawColor(backgroundColor)

        if (bitmap != null) {
            // Offsets centre the bitmap and go negative when it exceeds 1200x500, cropping it
            // evenly; a 1000x300 barcode lands at (100,100).
            val offsetX = (w - bitmap.width) / 2f
            val offsetY = (h - bitmap.height) / 2f
            val paint = Paint().apply {
                // SRC_IN with black repaints every visible pixel black while keeping its alpha, so
                // coloured bars show black and transparent gaps show the background colour.
                colorFilter = PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
            }
            canvas.drawBitmap(bitmap, offsetX, offsetY, paint)
        }

        return output
    }

    /** The plain Code 128 image of [content]; fails when the content cannot be encoded. */
    fun generateBitmap(width: Int, height: Int, content: String): Bitmap =
        checkNotNull(generateCode128(width, height, content)) { "Cannot encode $content" }

    fun generateCode128(width: Int, height: Int, strBarcode: String): Bitmap? {
        // The last bitmap is reused whenever the text and the size are unchanged
        if (strBarcode == cachedText && cachedBitmap?.width == width && cachedBitmap?.height == height) return cachedBitmap

        return try {
            // Encoding failures and invalid sizes return null and leave the cached entry
            // untouched.
            val matrix = writer.encode(strBarcode, BarcodeFormat.CODE_128, width, height, hints)
            val pixels = IntArray(width * height)

            for (y in 0 until height) {
                val offset = y * width
                for (x in 0 until width) {
                    pixels[offset + x] = if (matrix.get(x, y)) Color.BLACK else Color.TRANSPARENT
                }
            }

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            // The cache is updated only after a successful render, pairing this bitmap with its
            // text; its size is read back from the bitmap itself.
            cachedBitmap = bitmap
            cachedText = strBarcode
            bitmap
        } catch (e: WriterException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
