package app.garrirel

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.barcode.model.BarcodeDb
import app.generate.GenerateQrFragment
import barcode.create.ShowResultFragment
import com.galtator.qrcode.barcodescanner.App
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity
import com.google.zxing.BarcodeFormat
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
import schema.BarcodeSchema
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CustomQrFragmentTest {
    private fun waitFor(what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(what())
    }

    @Test
    fun aBackgroundColourChosenInTheCustomiserIsSavedToTheRowAndTheCompleteScreenReturns() {
        val app = RuntimeEnvironment.getApplication() as App
        val id = runBlocking(Dispatchers.IO) {
            app.database.dao.insert(BarcodeDb(text = "5901234123457", formattedText = "5901234123457",
                format = BarcodeFormat.QR_CODE, schema = BarcodeSchema.PRODUCT, isGenerated = true))
        }
        val intent = Intent(app, CreateBarcodeActivity::class.java)
            .putExtra("barcode_format_key", 11)
            .putExtra("barcode_schema_key", BarcodeSchema.PRODUCT.ordinal)
            .putExtra("default_text_key", app.getString(R.string.barcode))
        val activity = Robolectric.buildActivity(CreateBarcodeActivity::class.java, intent).setup().get()
        ShowResultFragment(activity, app.getString(R.string.barcode), id, false)()
        val manager = activity.supportFragmentManager
        waitFor { (manager.findFragmentById(R.id.container) as? GenerateQrFragment)?.imageFile != null }
        (manager.findFragmentById(R.id.container) as GenerateQrFragment).requireBinding().btnCustomQr.performClick()
        waitFor { manager.findFragmentById(R.id.container) is CustomQrFragment }
        val custom = manager.findFragmentById(R.id.container) as CustomQrFragment
        assertFalse(custom.binding.btnSave.isEnabled)

        val colours = custom.binding.rcvColor
        colours.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        colours.layout(0, 0, 1080, 300)
        val swatch = colours.getChildAt(2).findViewById<FrameLayout>(R.id.colorViews)
        val chosen = (swatch.background as ColorDrawable).color
        swatch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(custom.binding.btnSave.isEnabled)
        custom.binding.btnSave.performClick()

        waitFor { manager.findFragmentById(R.id.container) is GenerateQrFragment }
        assertEquals(chosen, runBlocking(Dispatchers.IO) { app.database.dao.getById(id)!!.colorBackground })
    }
}
