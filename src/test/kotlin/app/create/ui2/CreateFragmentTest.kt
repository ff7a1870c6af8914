/*
 * Hosts CreateFragment alone in a plain AppCompatActivity and checks three paths. Tapping the
 * Website tile starts CreateBarcodeActivity with format 11, the URL schema's ordinal and the
 * tile's title. The share card starts TutorialShareActivity, which is then built to see that it
 * starts. The clipboard card, with nothing usable to read, starts nothing and shows the
 * unable-to-display toast. Last, it builds the create activity with the extras and QRCreateRequest
 * sent for clipboard text and checks the saved row, whose schema comes out as URL even though
 * OTHER was passed.
 */
package app.create.ui2

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.barcode.model.QRCreateRequest
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.awaitSavedCodes
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.type.TutorialShareActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import schema.BarcodeSchema

@RunWith(RobolectricTestRunner::class)
class CreateFragmentTest {
    @Test
    fun aTileOpensItsFormTheTutorialOpensAndClipboardTextBecomesItsCode() {
        // The main screen's scan page does not start here yet, so the tab is shown on its own.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = CreateFragment()
        // commitNow attaches the fragment at once, so its binding can be read on the next lines.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // Advancing the clock one second lets delayed posts run, so the tiles are bound.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val binding = tab.requireBinding()
        // The measure and layout bind the tile views that getChildAt reads.
        binding.rcvCreateType.measure(0, 0)
        binding.rcvCreateType.layout(0, 0, 1080, 1920)
        // Children without a tvName view compare as "", and first throws NoSuchElementException if
        // no tile shows the website text.
        val website = (0 until binding.rcvCreateType.childCount).map { binding.rcvCreateType.getChildAt(it) }
            .first { (it.findViewById<TextView>(R.id.tvName)?.text ?: "") == host.getString(R.string.website) }
        website.performClick()
        // nextStartedActivity returns and removes the latest started intent, so each later read
        // sees only newer starts.
        val form = shadowOf(host).nextStartedActivity
        assertEquals(CreateBarcodeActivity::class.java.name, form.component!!.className)
        assertEquals(11, form.getIntExtra("barcode_format_key", -1))
        assertEquals(BarcodeSchema.URL.ordinal, form.getIntExtra("barcode_schema_key", -1))
        assertEquals(host.getString(R.string.website), form.getStringExtra("default_text_key"))

        binding.cvShareFromOtherApp.performClick()
        val tutorial = shadowOf(host).nextStartedActivity
        assertEquals(TutorialShareActivity::class.java.name, tutorial.component!!.className)
        // setup() takes the tutorial through create, start and resume, so any crash in those steps
        // fails the test.
        Robolectric.buildActivity(TutorialShareActivity::class.java, tutorial).setup()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.cvContentClip.performClick()
        // With nothing usable on the clipboard, the card starts no activity and only the toast
        // appears.
        assertNull(shadowOf(host).nextStartedActivity)
        assertEquals(host.getString(R.string.unable_to_display_data_as_qr_code), ShadowToast.getTextOfLatestToast())

        // What the main screen sends for clipboard text (MainActivity.copyQrTextPlayStore).
        val fromClip = Intent(host, CreateBarcodeActivity::class.java)
            .putExtra("barcode_format_key", 11)
            .putExtra("barcode_schema_key", BarcodeSchema.OTHER.ordinal)
            .putExtra("default_text_key", host.getString(R.string.text))
            .putExtra(CreateBarcodeActivity.EXTRA_CREATE_REQUEST, QRCreateRequest("https://example.com", null))
        // The create request is handled as the activity starts, and awaitSavedCodes waits for its
        // row.
        val created = Robolectric.buildActivity(CreateBarcodeActivity::class.java, fromClip).setup().get()
        val row = created.awaitSavedCodes().single()
        assertEquals("https://example.com", row.text)
        assertEquals(BarcodeSchema.URL, row.schema)
    }
}
