/*
 * Renames a scanned record through the menu on its History row. After the record is inserted and
 * the Scanned page shows a row, the row's btnMore popup opens RenameDialog in the main activity's
 * fragment manager. Its input starts with the schema_text string and takes focus half a second
 * later. A name containing a slash makes the dialog show its error. A plain name is written to the
 * record in the database, and then the dialog is removed.
 */
package app.history.filter

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.barcode.model.BarcodeDb
import app.history.HistoryFragment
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
class RenameDialogTest {
    /**
     * Polls every 20 ms with the main looper drained, failing with timed out after ten seconds.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aHistoryRowIsRenamedFromItsMenuAndABadNameIsRefused() {
        val app = RuntimeEnvironment.getApplication() as App
        val dao = app.database.dao
        // insert returns the new row's id, which is used later to read the saved name back.
        val id = runBlocking(Dispatchers.IO) {
            dao.insert(BarcodeDb(text = "hello", formattedText = "hello", format = BarcodeFormat.QR_CODE, schema = BarcodeSchema.OTHER))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tab buttons ignore a click within half a second of the last one (the clock starts near 0 here).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        main.findViewById<View>(R.id.btnHistory).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val history = main.supportFragmentManager.findFragmentByTag("f3") as HistoryFragment
        val list = history.childFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.rcvBarcode)
        // Measuring and laying out inside the poll lets RecyclerView create rows once the data
        // arrives.
        waitFor { list.measure(0, 0); list.layout(0, 0, 1080, 4000); list.childCount > 0 }

        list.getChildAt(0).findViewById<View>(R.id.btnMore).performClick()
        shadowOf(app).latestPopupWindow!!.contentView.findViewById<View>(R.id.tvRename).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Unlike the filter dialog, RenameDialog is added to the activity's fragment manager, not
        // to HistoryFragment's.
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<RenameDialog>().single()
        val view = dialog.requireDialog().window!!.decorView
        // This record was inserted without a name, and its input is prefilled with the schema_text
        // string.
        assertEquals(app.getString(R.string.schema_text), view.findViewById<TextView>(R.id.tvInput).text.toString())
        // Half a second on, the name is in focus for typing.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertTrue(view.findViewById<View>(R.id.tvInput).isFocused)

        // A name containing a slash makes tev_error visible instead of closing the dialog.
        view.findViewById<TextView>(R.id.tvInput).text = "bad/name"
        view.findViewById<View>(R.id.tvRename).performClick()
        waitFor { view.findViewById<View>(R.id.tev_error).visibility == View.VISIBLE }

        view.findViewById<TextView>(R.id.tvInput).text = "Shop"
        view.findViewById<View>(R.id.tvRename).performClick()
        // getById can return null; the non-null assertion fails if the record has gone.
        waitFor { runBlocking(Dispatchers.IO) { dao.getById(id)!!.name } == "Shop" }
        // After a successful rename the dialog removes itself.
        waitFor { !dialog.isAdded }
    }
}
