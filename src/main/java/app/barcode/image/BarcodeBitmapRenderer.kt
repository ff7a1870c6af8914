/*
 * Turns a stored barcode record into an Android bitmap: createBarcodeBitmap encodes the record's
 * text with ZXing into a bit matrix, and renderBarcode paints it in layers. The layers come in a
 * fixed order: module colouring, an optional top-to-bottom gradient, a solid background unless a
 * template is given, a white border for one-dimensional formats, a centred logo, and finally the
 * template behind everything. overlayCentered is the compositing step shared by the solid
 * background and the template. Any failure while encoding or drawing ends as a null result instead
 * of an exception.
 */
package app.barcode.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import app.barcode.model.BarcodeDb
import app.measurement.AppComponent
import com.google.zxing.MultiFormatWriter
import app.media.ImageFileUtils
import com.google.zxing.common.BitMatrix
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType as HintType

object BarcodeBitmapRenderer {

    /**
     * Scales the overlay to exactly the original's size and the original down by expand pixels,
     * then draws the original centred on top; an 800x800 image with expand 80 becomes 720x720
     * drawn at (40,40), leaving a 40-pixel frame of overlay.
     */
    private fun overlayCentered(original: Bitmap, overlay: Bitmap, expand: Int): Bitmap {
        val width = original.width
        val height = original.height

        // Redimensionar fondo y barcode (ajusta barcode ligeramente para que no quede pegado)
        val background = Bitmap.createScaledBitmap(overlay, width, height, false)
        val barcode = Bitmap.createScaledBitmap(original, width - expand, height - expand, false)

        // Canvas sobre el fondo
        val canvas = android.graphics.Canvas(background)
        val matrix = android.graphics.Matrix()
        canvas.drawBitmap(background, matrix, null)

        // Alpha 210 of 255 draws the barcode at about 82% opacity, so the background shows faintly
        // through its modules.
        val paint = android.graphics.Paint().apply {
            alpha = 210
        }

        // Centrar el barcode
        val left = (expand / 2).toFloat()
        val top = (expand / 2).toFloat()
        canvas.drawBitmap(barcode, left, top, paint)

        return background
    }
    private fun renderBarcode(
        barcodeRecord: BarcodeDb,
        matrix: BitMatrix,
        colorQR: Int,
        colorBackground: Int,
        addBorder: Boolean,
        logo: Bitmap?,
        backgroundTemplate: Bitmap?,
        isGradient: Boolean,
        colorTop: Int?,
        colorBottom: Int?
    ): Bitmap {
        val width = matrix.width
        val height = matrix.height
        // Both arrays hold one ARGB int per matrix cell in row-major order, so index y * width + x
        // addresses cell (x, y).
        val pixels = IntArray(width * height)
        val pixels_background = IntArray(width * height)

        // Colorear solo QR
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                // Unset cells stay fully transparent so the later gradient and background layers
                // can tell modules from gaps.
                pixels[offset + x] = if (matrix.get(x, y)) colorQR else Color.TRANSPARENT
            }
        }
        var barcodeOnly = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        barcodeOnly.setPixels(pixels, 0, width, 0, 0, width, height)

        // The gradient is applied only when both end colours are present; otherwise the flat
        // colorQR stays.
        if (isGradient) {
            if (colorBottom != null) {
                if (colorTop != null) {
                    val gradientWidth = barcodeOnly.width
                    val gradientHeight = barcodeOnly.height
                    val canvas = Canvas(barcodeOnly)
                    canvas.drawBitmap(barcodeOnly, 0f, 0f, null)
                    val paint = Paint().apply {
                        shader = LinearGradient(
                            0f, 0f, 0f, gradientHeight.toFloat(),
                            colorTop, colorBottom,
                            Shader.TileMode.CLAMP
                        )
                        // SRC_IN keeps the gradient only where the barcode already has opaque
                        // pixels, so gaps stay transparent and the modules shade from colorTop at
                        // the top to colorBottom at the bottom.
                        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                    }
                    canvas.drawRect(0f, 0f, gradientWidth.toFloat(), gradientHeight.toFloat(), paint)
                }
            }
        }
        // A template supplies its own backdrop at the end, so the solid colour is laid down only
        // when there is none.
        if (backgroundTemplate == null) {
            //Añadir Fondo del QR
            for (y in 0 until height) {
                val offset = y * width
                for (x in 0 until width) {
                    pixels_background[offset + x] = colorBackground
                }
            }
            val backgroundOnly = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            backgroundOnly.setPixels(pixels_background, 0, width, 0, 0, width, height)
            // Expand 0 means no shrinking: the background is scaled to the same size and the
            // barcode lands at (0,0).
            barcodeOnly = overlayCentered(barcodeOnly, backgroundOnly, 0)
        }
        // Agregar borde blanco si es necesario
        if (addBorder) {
            val borderSize = if (barcodeRecord.format == BarcodeFormat.DATA_MATRIX) 20 else 60
            // This first bitmap adds borderSize only on the top and left, because the barcode is
            // drawn at (borderSize, borderSize) and reaches the right and bottom edges; the second
            // bitmap adds the same amount on the right and bottom. A 600x200 barcode with 60
            // becomes 720x320 with 60 white pixels on every side.
            val withBorder = Bitmap.createBitmap(barcodeOnly.width + borderSize, barcodeOnly.height + borderSize, Bitmap.Config.ARGB_8888)
            val canvas1 = Canvas(withBorder)
            canvas1.drawColor(Color.WHITE)
            canvas1.drawBitmap(barcodeOnly, borderSize / 1f, borderSize / 1f, null)
            val borderSize2 = borderSize
            val extra = Bitmap.createBitmap(withBorder.width + borderSize2, withBorder.height + borderSize2, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(extra)
            canvas.drawColor(Color.WHITE)
            canvas.drawBitmap(withBorder, 0f, 0f, null)
            barcodeOnly = extra
        }

        // Agregar logo si está presente
        if (logo != null) {
            // The logo side is an eighth of the matrix width, not of the bordered image, and is
            // forced square; a 400-wide matrix gives a 50x50 logo.
            val logoSize = width / 8
            val scaledLogo = Bitmap.createScaledBitmap(logo, logoSize, logoSize, false)

            val tx = scaledLogo.width
            val ty = scaledLogo.height

            // Centred on the current bitmap, so after a border the logo sits at the centre of the
            // bordered image.
            val x = (barcodeOnly.width * 0.5) - (tx * 0.5)
            val y = (barcodeOnly.height * 0.5) - (ty * 0.5)

            // Combinar logo con QR
            val canvas = Canvas(barcodeOnly)
            canvas.drawBitmap(barcodeOnly, Matrix(), null)
            canvas.drawBitmap(scaledLogo, x.toFloat(), y.toFloat(), null)
        }

        if (backgroundTemplate != null) {
            // Drawn last, so the whole composed barcode, border and logo included, is shrunk by 80
            // pixels and laid on the template at 82% opacity.
            barcodeOnly = overlayCentered(barcodeOnly, backgroundTemplate, 80)
        }

        return barcodeOnly
    }

    /**
     * The character set is always UTF-8; the error-correction entry is added only when the record
     * names a level.
     */
    private fun buildHints(margin: Int, errorCorrectionLevel: String?): MutableMap<HintType, Any> {
        return mutableMapOf<HintType, Any>(
            HintType.CHARACTER_SET to "utf-8",
            HintType.MARGIN to margin
        ).apply {
            errorCorrectionLevel?.let { put(HintType.ERROR_CORRECTION, it) }
        }
    }

    fun createBarcodeBitmap(
        barcodeDb: BarcodeDb,
        w: Int,
        h: Int,
        margin: Int = 0,
        styled: Boolean = true
    ): Bitmap? {
        return try {
            val text = barcodeDb.text
            val zxingFormat = barcodeDb.format
            val hints: MutableMap<HintType, Any> = buildHints(margin, barcodeDb.errorCorrectionLevel)
            // Other exceptions from the writer, such as IllegalArgumentException, are wrapped as
            // WriterException; the outer catch turns every one into null.
            val bitMatrix: BitMatrix = try {
                MultiFormatWriter().encode(text, zxingFormat, w, h, hints)
            } catch (e: com.google.zxing.WriterException) {
                throw e
            } catch (e: Exception) {
                throw com.google.zxing.WriterException(e)
            }

            // This flag becomes addBorder, so only formats in that list get the white border and
            // the rest are drawn edge to edge.
            val is1D = app.result.BarcodeResultParser.oneDFormats.contains(barcodeDb.format)

            if (styled) {
                // Logo and template are loaded by asset name through the application context; a
                // null from the loader skips that layer.
                renderBarcode(
                    barcodeDb,
                    bitMatrix,
                    barcodeDb.color,
                    barcodeDb.colorBackground,
                    is1D,
                    ImageFileUtils.loadAssetBitmap(AppComponent.appContext(), barcodeDb.logo),
                    ImageFileUtils.loadAssetBitmap(AppComponent.appContext(), barcodeDb.backgroundTemplate),
                    barcodeDb.isGradient,
                    barcodeDb.colorTop,
                    barcodeDb.colorBottom
                )
            } else {
                // The plain variant ignores the record's colours, logo, template and gradient but
                // still borders one-dimensional codes.
                renderBarcode(barcodeDb, bitMatrix, Color.BLACK, Color.WHITE, is1D, null, null, false, null, null)
            }
        } catch (e: Exception) {
            null
        }
    }
}
