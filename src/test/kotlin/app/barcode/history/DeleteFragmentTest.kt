/*
 * Drives the history screen's selection flow from start to finish under Robolectric. It seeds the
 * database with two scanned codes and one created code, opens the history page from the main
 * activity, and checks that each page's select button opens a DeleteFragment listing only that
 * page's rows. It then long-presses a scanned row, selects all, shares, and deletes through the
 * confirm dialog, and waits until only the created code is left. The waitFor and rows helpers pump
 * the main looper and lay out lists, so the asynchronous loads reach the assertions.
 */
package app.barcode.history

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.barcode.model.BarcodeDb
import app.history.HistoryFragment
import app.history.filter.ConfirmRemoveDialog
import com.galtator.qrcode.barcodescanner.App
import com.galtator.qrcode.barcodescanner.MainActivity
import com.galtator.qrcode.barcodescanner.R
import com.google.zxing.BarcodeFormat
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
class DeleteFragmentTest {
    /**
     * Polls check every 20 ms and idles the main looper between tries so posted work and LiveData
     * updates run; after 10 seconds it throws IllegalStateException("timed out"), so a condition
     * that never holds fails the test instead of hanging it.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            // The deadline is tested before the sleep, so the first failing poll after the
            // deadline throws at once.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The code rows shown (the list may hold an ad slot too). */
    private fun rows(list: RecyclerView): List<View> {
        // Measuring and laying out in a fixed 1080x4000 box makes the RecyclerView bind its
        // children, which childCount then sees; only children holding a tvUrl view count, so two
        // codes plus one other item give 2.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.tvUrl) != null }
    }

    @Test
    fun eachPagesSelectButtonListsItsRowsAndALongPressOpensTheSelectionWhichSelectsAllSharesAndDeletes() {
        val app = RuntimeEnvironment.getApplication() as App
        val dao = app.database.dao
        // The rows are inserted on Dispatchers.IO and runBlocking waits for them, so they exist
        // before the activity starts loading.
        runBlocking(Dispatchers.IO) {
            for (text in listOf("first", "second"))
                dao.insert(BarcodeDb(text = text, formattedText = text, format = BarcodeFormat.QR_CODE, schema = BarcodeSchema.OTHER))
            // isGenerated = true puts "made" on the Created page, while "first" and "second"
            // belong to Scanned.
            dao.insert(BarcodeDb(text = "made", formattedText = "made", format = BarcodeFormat.QR_CODE, schema = BarcodeSchema.OTHER, isGenerated = true))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Advancing the clock one second lets startup work posted with a delay run before the
        // history button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        main.findViewById<View>(R.id.btnHistory).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast throws ClassCastException if the fragment tagged "f3" is not the history page.
        val history = main.supportFragmentManager.findFragmentByTag("f3") as HistoryFragment
        val list = history.childFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.rcvBarcode)
        // Two rows in the "f0" page's list show it is the scanned list, with "first" and "second".
        waitFor { rows(list).size == 2 }

        // The toolbar's select button lists the rows of the page shown (1 Created, 0 Scanned).
        for ((tab, texts) in listOf(1 to listOf("made"), 0 to listOf("first", "second"))) {
            (history.requireView().findViewById<ViewGroup>(R.id.tabSelector).getChildAt(0) as ViewGroup).getChildAt(tab).performClick()
            // Each pass first clicks the tab, then the select button, so the DeleteFragment lists
            // that tab's rows.
            history.requireView().findViewById<View>(R.id.btnButton1).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // single() fails on zero or several DeleteFragments, which also checks that the
            // previous pass's back click removed its fragment.
            val shown = main.supportFragmentManager.fragments.filterIsInstance<DeleteFragment>().single()
            waitFor { rows(shown.requireView().findViewById(R.id.rcvBarcode)).size == texts.size }
            // The texts are sorted before comparing, so row order is not pinned; the expected
            // lists are already in sorted order.
            assertEquals(texts, rows(shown.requireView().findViewById(R.id.rcvBarcode)).map { it.findViewById<TextView>(R.id.tvUrl).text.toString() }.sorted())
            shown.requireView().findViewById<View>(R.id.btnBack).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The long press goes to the first row of the scanned list found at the start, which opens
        // a DeleteFragment with that one row selected.
        rows(list)[0].findViewById<View>(R.id.btnMain).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        val selection = main.supportFragmentManager.fragments.filterIsInstance<DeleteFragment>().single()
        val root = selection.requireView()
        waitFor { rows(root.findViewById(R.id.rcvBarcode)).size == 2 }
        // selected_value filled with "1" and "2" reads as one of the two rows selected.
        assertEquals(app.getString(R.string.selected_value, "1", "2"), root.findViewById<TextView>(R.id.tvName).text.toString())

        // tvSelect selects every row, so the count moves to 2 of 2.
        root.findViewById<View>(R.id.tvSelect).performClick()
        assertEquals(app.getString(R.string.selected_value, "2", "2"), root.findViewById<TextView>(R.id.tvName).text.toString())

        root.findViewById<View>(R.id.btnShare).performClick()
        var shared: Intent? = null
        val seen = ArrayList<Intent>()
        // nextStartedActivity removes each started intent as it returns it, so every intent is
        // kept in seen for the error message, and the wait stops once a chooser intent shows up.
        waitFor {
            shadowOf(main).nextStartedActivity?.let { seen.add(it) }
            shared = seen.firstOrNull { it.action == Intent.ACTION_CHOOSER }
            shared != null
        }
        // The chooser wraps the send intent in EXTRA_INTENT, and its EXTRA_TEXT must name both
        // selected codes.
        val text = shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT) ?: error("shared $seen")
        assertTrue(text, text.contains("first") && text.contains("second"))

        root.findViewById<View>(R.id.btnDelete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirm dialog is added to the selection fragment's child manager, not to the
        // activity's.
        val confirm = selection.childFragmentManager.fragments.filterIsInstance<ConfirmRemoveDialog>().single()
        confirm.requireDialog().findViewById<View>(R.id.tv_ok).performClick()
        // The wait ends only when the delete has reached the database and the selection fragment
        // is gone; "made" stays because only scanned rows were selected.
        waitFor { runBlocking(Dispatchers.IO) { dao.getAll() }.map { it.text } == listOf("made") && !selection.isAdded }
    }
}
