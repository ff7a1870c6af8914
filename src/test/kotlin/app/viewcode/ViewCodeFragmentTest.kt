package app.viewcode

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import app.barcode.model.BarcodeDb
import com.galtator.qrcode.barcodescanner.App
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.ZenveVexContainerActivity
import com.google.zxing.BarcodeFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import schema.BarcodeSchema

@RunWith(RobolectricTestRunner::class)
class ViewCodeFragmentTest {
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun viewCodeOpensFromTheDetailAndCopiesTheCodeText() {
        val app = RuntimeEnvironment.getApplication() as App
        val id = runBlocking(Dispatchers.IO) {
            app.database.dao.insert(BarcodeDb(text = "hello", formattedText = "hello", format = BarcodeFormat.QR_CODE, schema = BarcodeSchema.OTHER))
        }
        val record = runBlocking(Dispatchers.IO) { app.database.dao.getById(id)!! }
        val detail = Robolectric.buildActivity(ZenveVexContainerActivity::class.java, ZenveVexContainerActivity.intentFor(app, record, null)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        detail.findViewById<View>(R.id.btnViewCode).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val view = detail.supportFragmentManager.fragments.filterIsInstance<ViewCodeFragment>().single()
        // The record reaches the code screen; drawing the code image needs real bitmaps, which
        // Robolectric's legacy graphics here do not give (no native runtime for this host).
        waitFor { view.qrData != null }

        view.requireView().findViewById<View>(R.id.btnCopy).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("hello", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
