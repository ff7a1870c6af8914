/*
 * Drives the History tab of the main screen against the app's real database. Records are inserted
 * straight through the DAO before the activity is built. The tab is then opened by its bottom
 * button, and its Scanned and Created pages are fetched from HistoryFragment's child fragment
 * manager. The first test checks that each page lists only its own kind of record and that a row's
 * main button starts the detail screen. The second exports each page through the toolbar popup and
 * compares the written file. It then empties the database and imports the exported CSV back by
 * answering the file picker directly.
 */
package app.history

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.barcode.model.BarcodeDb
import com.galtator.qrcode.barcodescanner.App
import com.galtator.qrcode.barcodescanner.MainActivity
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.ZenveVexContainerActivity
import com.google.zxing.BarcodeFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import schema.BarcodeSchema

@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {
    @Before
    fun setUp() = testing.forgetOtherTestsState()

    /**
     * Polls for up to ten seconds until the list shows at least one row, because the records load
     * asynchronously. Each round drains the main looper, then measures and lays out the list at a
     * fixed 1080 by 4000 so RecyclerView binds its children, and reads each child's tvUrl text. It
     * never returns an empty list: a page with no records fails the check with no rows shown.
     */
    private fun rowsOf(list: RecyclerView): List<String> {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            val rows = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvUrl)?.text?.toString() }
            if (rows.isNotEmpty()) return rows
            check(System.currentTimeMillis() < end) { "no rows shown" }
            // The short sleep lets background loading make progress between looper drains.
            Thread.sleep(20)
        }
    }

    /** The list of History's page [index] (0 Scanned, 1 Created). */
    private fun pageList(history: HistoryFragment, index: Int): RecyclerView =
        history.childFragmentManager.findFragmentByTag("f$index")!!.requireView().findViewById(R.id.rcvBarcode)

    @Test
    fun theScannedAndCreatedTabsListTheirRecordsAndARowOpensItsDetail() {
        val app = RuntimeEnvironment.getApplication() as App
        // The inserts run on the IO dispatcher and runBlocking waits for both, so the pages find
        // them on their first load.
        runBlocking(Dispatchers.IO) {
            app.database.dao.insert(BarcodeDb(text = "scanned text", formattedText = "scanned text", format = BarcodeFormat.QR_CODE, schema = BarcodeSchema.OTHER))
            // isGenerated = true is what places this record on the Created page rather than the
            // Scanned one, as the assertions below show.
            app.database.dao.insert(BarcodeDb(text = "made text", formattedText = "made text", format = BarcodeFormat.QR_CODE, schema = BarcodeSchema.OTHER, isGenerated = true))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tab buttons ignore a click within half a second of the last one (the clock starts near 0 here).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        main.findViewById<android.view.View>(R.id.btnHistory).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The History fragment is looked up by the tag f3 in the activity's fragment manager; the
        // cast fails if another fragment sits under that tag.
        val history = main.supportFragmentManager.findFragmentByTag("f3") as HistoryFragment
        val scannedList = pageList(history, 0)
        // Each page holds exactly its one record, so a record shown on the wrong page makes one of
        // these lists differ.
        assertEquals(listOf("scanned text"), rowsOf(scannedList))
        assertEquals(listOf("made text"), rowsOf(pageList(history, 1)))

        // btnMain on the first row opens that record's detail. nextScreen yields the started
        // intent, which carries the whole record as a parcelable under extra_detail_qr.
        scannedList.getChildAt(0).findViewById<android.view.View>(R.id.btnMain).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = testing.nextScreen(main)!!
        assertEquals(ZenveVexContainerActivity::class.java.name, next.component!!.className)
        assertEquals("scanned text", next.getParcelableExtra<BarcodeDb>("extra_detail_qr")!!.text)
    }

    @Test
    fun theHistoryToolbarExportsTheShownPagesRecordsAsCsvAndTxt() {
        val app = RuntimeEnvironment.getApplication() as App
        runBlocking(Dispatchers.IO) {
            // The scanned record gets a fixed date and time so the exported CSV line can be
            // compared exactly; the created one keeps the defaults.
            app.database.dao.insert(BarcodeDb(text = "tel:123", formattedText = "tel:123", format = BarcodeFormat.QR_CODE, schema = BarcodeSchema.PHONE, date = "01-02-2026", time = "10:00"))
            app.database.dao.insert(BarcodeDb(text = "made text", formattedText = "made text", format = BarcodeFormat.QR_CODE, schema = BarcodeSchema.OTHER, isGenerated = true))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        main.findViewById<android.view.View>(R.id.btnHistory).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val history = main.supportFragmentManager.findFragmentByTag("f3") as HistoryFragment
        // Both pages are waited on until they show rows, so export works on loaded lists; the row
        // texts themselves are not checked here.
        rowsOf(pageList(history, 0))
        rowsOf(pageList(history, 1))
        // Opens the btnEnd popup, taps the given menu item, then polls for up to ten seconds for a
        // started intent. The real send intent sits inside it under EXTRA_INTENT, as with a
        // chooser. The result is the text of the named file in the app's files directory, so name
        // must match the file the export writes.
        fun export(item: Int, name: String): String {
            history.requireView().findViewById<android.view.View>(R.id.btnEnd).performClick()
            shadowOf(app).latestPopupWindow!!.contentView.findViewById<android.view.View>(item).performClick()
            val end = System.currentTimeMillis() + 10_000
            var shared: android.content.Intent? = null
            while (shared == null) {
                check(System.currentTimeMillis() < end) { "nothing shared" }
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
                shared = testing.nextScreen(main)
            }
            val inner = shared.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
            assertEquals(android.content.Intent.ACTION_SEND, inner.action)
            return java.io.File(app.filesDir, name).readText()
        }
        // The Created tab exports the created record only, the Scanned tab the scanned one.
        (history.requireView().findViewById<android.view.ViewGroup>(R.id.tabSelector).getChildAt(0) as android.view.ViewGroup).getChildAt(1).performClick()
        val created = export(R.id.tvExportTxt, "qr.txt")
        // The file text is passed as the assertion message, so a failure shows what was written.
        org.junit.Assert.assertTrue(created, created.contains("made text") && !created.contains("123"))
        (history.requireView().findViewById<android.view.ViewGroup>(R.id.tabSelector).getChildAt(0) as android.view.ViewGroup).getChildAt(0).performClick()
        // Every field is quoted, a header row comes first and each record line ends with a
        // newline; errorCorrectionLevel and country are empty for this record.
        assertEquals(
            "\"Date\",\"Time\",\"Result\",\"Format\",\"Schema\",\"errorCorrectionLevel\",\"country\"\n" +
                "\"01-02-2026\",\"10:00\",\"tel:123\",\"QR_CODE\",\"PHONE\",\"\",\"\"\n", export(R.id.tvExportCsv, "qr.csv"))

        // Import reads the exported CSV back as scanned records.
        val dao = app.database.dao
        // Deleting every row first means the poll below ends only once the import has written
        // something.
        runBlocking(Dispatchers.IO) { dao.getAll().forEach { dao.delete(it) } }
        history.requireView().findViewById<android.view.View>(R.id.btnEnd).performClick()
        shadowOf(app).latestPopupWindow!!.contentView.findViewById<android.view.View>(R.id.tvImportCsv).performClick()
        // The import asks for a file with ACTION_GET_CONTENT. The test answers that request with
        // RESULT_OK and the URI of the CSV just exported.
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, pick.intent.action)
        val csv = android.net.Uri.fromFile(java.io.File(app.filesDir, "qr.csv"))
        shadowOf(main).receiveResult(pick.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(csv))
        val end = System.currentTimeMillis() + 10_000
        // The import finishes asynchronously, so the database is polled for up to ten seconds
        // while the main looper is drained.
        while (runBlocking(Dispatchers.IO) { dao.getAll() }.isEmpty()) {
            check(System.currentTimeMillis() < end) { "nothing imported" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // single() also proves that exactly one record came back, so the header line was not
        // imported as a row.
        val back = runBlocking(Dispatchers.IO) { dao.getAll() }.single()
        assertEquals(listOf("tel:123", "01-02-2026", "10:00"), listOf(back.text, back.date, back.time))
        assertEquals(BarcodeSchema.PHONE, back.schema)
        // The Scanned page refreshes to show the imported record.
        assertEquals(listOf("tel:123"), rowsOf(pageList(history, 0)))
    }
}
