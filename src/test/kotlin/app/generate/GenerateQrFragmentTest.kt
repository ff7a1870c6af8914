package app.generate

import android.content.Intent
import android.os.Looper
import app.barcode.model.BarcodeDb
import barcode.create.ShowResultFragment
import com.galtator.qrcode.barcodescanner.App
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity
import com.google.zxing.BarcodeFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import schema.BarcodeSchema
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GenerateQrFragmentTest {
    @Before
    fun setUp() = testing.forgetFileProviderRoots()

    private fun waitFor(what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(what())
    }

    @Test
    fun theCompleteScreenShowsTheSavedCodeMarksItFavouriteAndSharesItsImage() {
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
        // What the save callback runs once the row is in.
        ShowResultFragment(activity, app.getString(R.string.barcode), id, false)()
        var screen: GenerateQrFragment? = null
        waitFor {
            screen = activity.supportFragmentManager.findFragmentById(R.id.container) as? GenerateQrFragment
            screen?.imageFile != null
        }
        val binding = screen!!.requireBinding()
        assertEquals(app.getString(R.string.barcode), binding.tvContent.text.toString())
        // The code drawn from the row, and its image file written for sharing.
        assertTrue(binding.frImage.isShown)
        assertEquals(1080, screen!!.barcodeBitmap!!.width)

        binding.toolbar.btnEnd.performClick()
        waitFor { runBlocking(Dispatchers.IO) { app.database.dao.getById(id)!!.isFavorite } }
        assertTrue(binding.layoutHeader.ivFavorite.isSelected)

        binding.btnShareQr.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/*", send.type)
    }
}
