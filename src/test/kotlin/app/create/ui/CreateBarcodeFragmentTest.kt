/*
 * Drives the product barcode create screen from start to saved code under Robolectric. It starts
 * the activity with the tile's extras, picks the spinner type and shows that Create is enabled
 * only for the thirteen-digit text. After Create, it polls until the Complete screen replaces the
 * form. It then checks the stored row and the listed content, and decodes the drawn bitmap with
 * ZXing to confirm its format and text. Native graphics mode gives the bitmap real pixels for the
 * decoder to read.
 */
package app.create.ui

import android.content.Intent
import android.os.Looper
import app.barcode.image.BarcodeGenerator
import app.generate.GenerateQrFragment
import com.galtator.qrcode.barcodescanner.App
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import schema.BarcodeSchema
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateBarcodeFragmentTest {
    @Test
    fun aThirteenDigitProductCodeIsCheckedSavedAndDrawnAsALinearBarcode() {
        // The cast to App gives access to the app's database for the row checks below.
        val app = RuntimeEnvironment.getApplication() as App
        // As the create screen's Barcode tile starts it.
        val intent = Intent(app, CreateBarcodeActivity::class.java)
            .putExtra("barcode_format_key", 11)
            .putExtra("barcode_schema_key", BarcodeSchema.PRODUCT.ordinal)
            .putExtra("default_text_key", app.getString(R.string.barcode))
        val activity = Robolectric.buildActivity(CreateBarcodeActivity::class.java, intent).setup().get()
        // Running the posted main-thread work attaches the form fragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val form = activity.supportFragmentManager.findFragmentById(R.id.container) as CreateBarcodeFragment
        val binding = form.binding()
        binding.powerSpinner.selectItemByIndex(1)
        // The spinner selection is applied through posted work, so the looper is idled before
        // selectedType is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, form.selectedType!!.id)
        binding.textViewContent.setText("590123412345")
        // Twelve digits keep Create disabled, and the thirteen-digit form below enables it.
        assertFalse(binding.btnCreate.isEnabled)
        binding.textViewContent.setText("5901234123457")
        assertTrue(binding.btnCreate.isEnabled)
        binding.btnCreate.performClick()

        // Polling: each round advances the main looper by 250 ms and sleeps 20 ms of real time so
        // work on other threads can progress. The bitmap wait below uses the same deadline, so
        // both waits share 10 s.
        val deadline = System.currentTimeMillis() + 10_000
        var shown: GenerateQrFragment? = null
        while (shown == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(20)
            shown = activity.supportFragmentManager.findFragmentById(R.id.container) as? GenerateQrFragment
        }
        // The database is read on the IO dispatcher, blocking the test until the rows arrive.
        val rows = runBlocking(Dispatchers.IO) { app.database.dao.getAll() }
        assertEquals(1, rows.size)
        assertEquals("5901234123457", rows[0].text)
        assertEquals(BarcodeSchema.PRODUCT, rows[0].schema)
        assertTrue(rows[0].isGenerated)
        // The Complete screen of the new row, headed by the type.
        assertEquals(app.getString(R.string.barcode), shown!!.requireBinding().tvContent.text.toString())
        assertTrue("5901234123457" in activity.barCodeViewModel.contentItems.map { it.content })

        // Drawn as a linear barcode in the second image frame, which ZXing reads back.
        while (shown.customBitmap == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(shown.requireBinding().frImageType2.isShown)
        val drawn = shown.customBitmap!!
        val pixels = IntArray(drawn.width * drawn.height)
        drawn.getPixels(pixels, 0, drawn.width, 0, 0, drawn.width, drawn.height)
        // The bitmap's ARGB pixels feed a luminance source and a binarizer. With no hints the
        // reader tries its default formats, so the format check confirms the symbology that was
        // drawn.
        val read = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(drawn.width, drawn.height, pixels))))
        assertEquals(BarcodeFormat.CODE_128, read.barcodeFormat)
        assertEquals("5901234123457", read.text)
        // The customiser draws the same code at its own size.
        assertEquals(1100, BarcodeGenerator.generateBitmap(1100, 400, "5901234123457").width)
    }
}
