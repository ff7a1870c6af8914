/*
 * Checks the ordering and type filter of the History tab's Scanned page on a 360 by 640 dp screen.
 * Four scanned records are inserted out of order. Once all four show, the list must read newest
 * first by date and then by time, and the empty Created page must offer its create prompt. The
 * toolbar's filter button then opens HistoryFilterDialog; ticking Phone, picking ascending order
 * and confirming must leave only the phone records, oldest first.
 */
package app.history.filter

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.ScrollView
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import schema.BarcodeSchema
import testing.tapCentre

/**
 * The small screen makes the dialog's options overflow, which the scroll step in the test depends
 * on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class HistoryFilterDialogTest {
    /**
     * Unlike the History test's helper, this does not wait. It lays the list out once at a fixed
     * size and reads each row's tvUrl, so it may return an empty or partial list; it is meant to
     * be called inside waitFor.
     */
    private fun rows(list: RecyclerView): List<String> {
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvUrl)?.text?.toString() }
    }

    /**
     * Polls the condition every 20 ms, draining the main looper each time, and fails with timed
     * out after ten seconds. The call check(...) with arguments resolves to Kotlin's check
     * function, not to the parameter of the same name.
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
    fun theListIsNewestFirstAndTheToolbarFilterKeepsTheTickedTypesOldestFirst() {
        val app = RuntimeEnvironment.getApplication() as App
        runBlocking(Dispatchers.IO) {
            val dao = app.database.dao
            // The date strings read as month-day-year: the expected order holds only that way,
            // since 30 is no month.
            dao.insert(BarcodeDb(text = "tel:1", formattedText = "tel:1", format = BarcodeFormat.QR_CODE, schema = BarcodeSchema.PHONE, date = "03-11-2025", time = "10:00"))
            // tel:3 and tel:2 share a date, so time breaks the tie and 17:30 comes before 08:00.
            dao.insert(BarcodeDb(text = "tel:3", formattedText = "tel:3", format = BarcodeFormat.QR_CODE, schema = BarcodeSchema.PHONE, date = "01-04-2026", time = "17:30"))
            dao.insert(BarcodeDb(text = "words", formattedText = "words", format = BarcodeFormat.QR_CODE, schema = BarcodeSchema.OTHER, date = "12-30-2025", time = "09:00"))
            dao.insert(BarcodeDb(text = "tel:2", formattedText = "tel:2", format = BarcodeFormat.QR_CODE, schema = BarcodeSchema.PHONE, date = "01-04-2026", time = "08:00"))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        main.findViewById<View>(R.id.btnHistory).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val history = main.supportFragmentManager.findFragmentByTag("f3") as HistoryFragment
        val list = history.childFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.rcvBarcode)
        // The wait is for all four rows, not just the first to arrive.
        waitFor { rows(list).size == 4 }
        assertEquals(listOf("tel:3", "tel:2", "words", "tel:1"), rows(list))
        // The Created page has no rows: it offers to create one.
        val created = history.childFragmentManager.findFragmentByTag("f1")!!.requireView()
        assertEquals(app.getString(R.string.create_now), created.findViewById<TextView>(R.id.btnCreate).text.toString())

        // btnButton2 is the History toolbar's filter button, and it must be visible on this tab.
        val filter = history.requireView().findViewById<View>(R.id.btnButton2)
        assertEquals(View.VISIBLE, filter.visibility)
        filter.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog lives in HistoryFragment's child fragment manager, and exactly one must be
        // open.
        val dialog = history.childFragmentManager.fragments.filterIsInstance<HistoryFilterDialog>().single()
        val view = dialog.requireDialog().window!!.decorView
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.sortByTime).visibility)
        // Ticking Phone alone is what drops the words record.
        tapCentre(view.findViewById<CheckBox>(R.id.cbPhone))
        // The options are longer than the screen: they scroll, with Cancel and OK below them.
        val options = view.findViewById<ScrollView>(R.id.scrGroup)
        // Scrolling by the content's full height brings the sort buttons and OK into view before
        // they are tapped.
        options.scrollTo(0, options.getChildAt(0).height)
        tapCentre(view.findViewById(R.id.rbAscending))
        tapCentre(view.findViewById(R.id.tv_ok))
        // Expected result: the phone records oldest first, tel:1 on the earliest date, then tel:2
        // at 08:00 and tel:3 at 17:30.
        waitFor { rows(list) == listOf("tel:1", "tel:2", "tel:3") }
    }
}
