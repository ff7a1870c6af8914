/*
 * Tests the detail screen of a saved code under Robolectric. One test saves a Wi-Fi code directly
 * and checks auto copy, its two rows, the copy-password action and the favourite toggle through
 * the toolbar menu. The other saves codes as the scanner's parser builds them and taps their quick
 * actions for phone, link, geo and calendar codes. openScanned lays out both lists so that
 * tapAction and allTexts have child views to read.
 */
package com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.barcode.model.BarcodeDb
import app.result.BarcodeResultParser
import com.galtator.qrcode.barcodescanner.App
import com.galtator.qrcode.barcodescanner.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import schema.BarcodeSchema

@RunWith(RobolectricTestRunner::class)
class ZenveVexContainerActivityTest {
    /**
     * The condition is tested before any waiting, so a check that is already true returns at once.
     * Each round idles the main looper and sleeps 20 ms. After 10 s, the stdlib check throws
     * IllegalStateException("timed out").
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theDetailOfAWifiCodeShowsItsRowsCopiesThePasswordAndTogglesTheFavourite() {
        val app = RuntimeEnvironment.getApplication() as App
        val dao = app.database.dao
        val text = "WIFI:S:Home;T:WPA;P:secret;;"
        // insert returns the new row's id, which is used to reload the stored record and to watch
        // its favourite flag later.
        val id = runBlocking(Dispatchers.IO) {
            dao.insert(BarcodeDb(text = text, formattedText = text, format = BarcodeFormat.QR_CODE, schema = BarcodeSchema.WIFI))
        }
        val record = runBlocking(Dispatchers.IO) { dao.getById(id)!! }
        // With auto copy on, opening the code puts its text on the clipboard.
        app.getSharedPreferences("preference_file_key", Context.MODE_PRIVATE).edit().putBoolean("auto_copy_clipboard", true).commit()
        val intent = ZenveVexContainerActivity.intentFor(app, record, null)
        val activity = Robolectric.buildActivity(ZenveVexContainerActivity::class.java, intent).setup().get()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is checked right after setup with no wait, so the copy happens while the
        // activity is being set up.
        assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text.toString())
        val quick = activity.findViewById<RecyclerView>(R.id.rcvQuickAction)
        waitFor { (quick.adapter?.itemCount ?: 0) > 0 }
        assertEquals(app.getString(R.string.schema_wifi), activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        val rows = activity.findViewById<RecyclerView>(R.id.rcvDataQr)
        assertEquals(2, rows.adapter!!.itemCount)

        // The "copy password" quick action puts the password on the clipboard.
        quick.measure(0, 0); quick.layout(0, 0, 1000, 1000)
        val copyPass = (0 until quick.childCount).map { quick.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvContent).text == app.getString(R.string.copy_pass) }
        copyPass.performClick()
        assertEquals("secret", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // The toolbar menu offers "add to favourites"; the stored row follows.
        activity.findViewById<android.view.View>(R.id.btnEnd).performClick()
        val popup = shadowOf(app).latestPopupWindow!!
        popup.contentView.findViewById<TextView>(R.id.btnFavAc).performClick()
        // The favourite flag reaches the stored row asynchronously, so the row is re-read until it
        // is set.
        waitFor { runBlocking(Dispatchers.IO) { dao.getById(id)!!.isFavorite } }
        assertTrue(!popup.isShowing)
    }

    /** Saves [text] as the scanner's parser reads it and opens its detail, its rows and actions laid out. */
    private fun openScanned(text: String): ZenveVexContainerActivity {
        val app = RuntimeEnvironment.getApplication() as App
        // The parser gets a ZXing Result with no raw bytes and no points, as it would from a scan,
        // and builds the record that is saved.
        val record = BarcodeResultParser.buildResult(Result(text, null, null, BarcodeFormat.QR_CODE))
        val id = runBlocking(Dispatchers.IO) { app.database.dao.insert(record) }
        val saved = runBlocking(Dispatchers.IO) { app.database.dao.getById(id)!! }
        val activity = Robolectric.buildActivity(ZenveVexContainerActivity::class.java, ZenveVexContainerActivity.intentFor(app, saved, null)).setup().get()
        val quick = activity.findViewById<RecyclerView>(R.id.rcvQuickAction)
        waitFor { (quick.adapter?.itemCount ?: 0) > 0 }
        for (list in listOf(quick, activity.findViewById<RecyclerView>(R.id.rcvDataQr))) {
            // Both lists are laid out at 1000×1000 so their rows exist for tapAction and allTexts.
            list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        }
        return activity
    }

    /**
     * Depth-first walk that collects the text of every TextView, including subclasses such as
     * buttons, in child order. Other leaf views add nothing.
     */
    private fun allTexts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the quick action labelled [label] on [activity] and gives the screen it starts. */
    private fun tapAction(activity: ZenveVexContainerActivity, label: Int): android.content.Intent {
        val quick = activity.findViewById<RecyclerView>(R.id.rcvQuickAction)
        (0 until quick.childCount).map { quick.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvContent).text == activity.getString(label) }.performClick()
        // nextStartedActivity takes the next started intent off the shadow's queue, so each tap's
        // intent is read once.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun callOnAScannedPhoneCodeDialsItsNumberAScannedLinkOpensAScannedGeoCodeShowsItsCoordinatesAndMapAndAScannedEventGoesToTheCalendar() {
        val app = RuntimeEnvironment.getApplication() as App
        val phone = openScanned("tel:+4930901820")
        val dial = tapAction(phone, R.string.call)
        assertEquals(android.content.Intent.ACTION_DIAL, dial.action)
        // The tel: URI is passed unchanged as the dial intent's data.
        assertEquals("tel:+4930901820", dial.data.toString())

        val link = openScanned("https://example.com/page")
        val view = tapAction(link, R.string.open_link)
        assertEquals(android.content.Intent.ACTION_VIEW, view.action)
        assertEquals("https://example.com/page", view.data.toString())

        val geo = openScanned("geo:52.5163,13.3777")
        val rows = allTexts(geo.findViewById(R.id.rcvDataQr))
        // The latitude and longitude appear as separate row texts. The list itself is the failure
        // message.
        assertTrue(rows.toString(), "52.5163" in rows && "13.3777" in rows)
        assertTrue(app.getString(R.string.open_map) in allTexts(geo.findViewById(R.id.rcvQuickAction)))

        val event = openScanned("BEGIN:VEVENT\nSUMMARY:Team meeting\nDTSTART:20300101T100000\nDTEND:20300101T110000\nEND:VEVENT")
        assertTrue("Team meeting" in allTexts(event.findViewById(R.id.rcvDataQr)))
        val calendar = tapAction(event, R.string.add_calendar)
        // DTSTART 20300101T100000 is expected as 2030-01-01 10:00 in milliseconds. The expected
        // value is parsed with the default time zone, the same zone the app's value is compared
        // in.
        assertEquals(java.text.SimpleDateFormat("yyyyMMddHHmm").parse("203001011000")!!.time, calendar.getLongExtra("beginTime", 0))

        // A calendar export puts a time zone block, with its own start, before the event.
        val exported = openScanned("BEGIN:VCALENDAR\nBEGIN:VTIMEZONE\nBEGIN:STANDARD\nDTSTART:19701025T030000\nEND:STANDARD\nEND:VTIMEZONE\n" +
            "BEGIN:VEVENT\nSUMMARY:Team meeting\nDTSTART:20300101T100000\nEND:VEVENT\nEND:VCALENDAR")
        // The time zone block's 1970 start is ignored; beginTime is still the event's own 10:00
        // start.
        assertEquals(java.text.SimpleDateFormat("yyyyMMddHHmm").parse("203001011000")!!.time,
            tapAction(exported, R.string.add_calendar).getLongExtra("beginTime", 0))
    }
}
