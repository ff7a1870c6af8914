/*
 * Follows a favourite from the History tab to the Favorites tab and back out. Three rows are
 * inserted, two of them already favourites. The test opens History, adds the plain row through the
 * popup from its more button, switches tabs and expects all three in order. It then opens the
 * filter dialog, where the sort-by-time section must be hidden, ticks phone and expects only the
 * phone row, with the filter icon selected. Tapping that row's heart must leave the no-data view
 * showing and clear isFavorite in the database.
 */
package history

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.barcode.model.BarcodeDb
import com.galtator.qrcode.barcodescanner.App
import com.galtator.qrcode.barcodescanner.MainActivity
import com.galtator.qrcode.barcodescanner.R
import com.google.zxing.BarcodeFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import schema.BarcodeSchema

@RunWith(RobolectricTestRunner::class)
class FavoriteFragmentTest {
    /**
     * Polls for up to 10 seconds of real time; the parameter is called with no arguments, while
     * the two-argument check is the standard library one, which throws once time is up.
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
    fun aRowsMenuAddsAFavouriteAndTheFavoritesTabFiltersItsTypesAndTheHeartTakesARowOff() {
        val app = RuntimeEnvironment.getApplication() as App
        val dao = app.database.dao
        // id is the return value of the last insert in the block, read back with getById at the
        // end.
        val id = runBlocking(Dispatchers.IO) {
            dao.insert(BarcodeDb(text = "plain", formattedText = "plain", format = BarcodeFormat.QR_CODE, schema = BarcodeSchema.OTHER))
            dao.insert(BarcodeDb(text = "liked", formattedText = "liked", format = BarcodeFormat.QR_CODE, schema = BarcodeSchema.OTHER, isFavorite = true))
            dao.insert(BarcodeDb(text = "tel:9", formattedText = "tel:9", format = BarcodeFormat.QR_CODE, schema = BarcodeSchema.PHONE, isFavorite = true))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tab buttons ignore a click within half a second of the last one (the clock starts near 0 here).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        fun rows(list: RecyclerView): List<View> {
            // Laid out by hand at 1080 by 4000 pixels so the list binds its rows; only children
            // holding a tvUrl count as rows.
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.tvUrl) != null }
        }
        fun texts(list: RecyclerView) = rows(list).map { it.findViewById<TextView>(R.id.tvUrl).text.toString() }

        // From History, a row's menu adds it to the favourites, and says so.
        main.findViewById<View>(R.id.btnHistory).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val history = main.supportFragmentManager.findFragmentByTag("f3") as app.history.HistoryFragment
        // History has its own pager, and its scanned list is the fragment tagged f0 in History's
        // child fragment manager.
        val scanned = history.childFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.rcvBarcode)
        waitFor { texts(scanned).size == 3 }
        rows(scanned).single { it.findViewById<TextView>(R.id.tvUrl).text == "plain" }.findViewById<View>(R.id.btnMore).performClick()
        // The more button opens a PopupWindow, which Robolectric tracks on the application shadow
        // as latestPopupWindow; the add item is clicked inside its content view.
        shadowOf(app).latestPopupWindow!!.contentView.findViewById<View>(R.id.tvAddFavorite).performClick()
        assertEquals(app.getString(R.string.add_favorite_successfully), ShadowToast.getTextOfLatestToast())

        // Another simulated second passes the tab buttons' click guard before the Favorites click.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        main.findViewById<View>(R.id.btnFav).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val favorites = main.supportFragmentManager.findFragmentByTag("f1") as FavoriteFragment
        val list = favorites.requireView().findViewById<RecyclerView>(R.id.rcvBarcode)
        waitFor { texts(list).size == 3 }
        assertEquals(listOf("plain", "liked", "tel:9"), texts(list))

        // The toolbar's filter opens in its favourites mode (no order to choose) and keeps the ticked types.
        favorites.requireView().findViewById<View>(R.id.btnButton2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the button opened no filter dialog or more than one.
        val dialog = favorites.childFragmentManager.fragments.filterIsInstance<app.history.filter.HistoryFilterDialog>().single()
        // The dialog's views live in its own window, so they are found through the decor view, not
        // the fragment's view.
        val view = dialog.requireDialog().window!!.decorView
        assertEquals(View.GONE, view.findViewById<View>(R.id.sortByTime).visibility)
        view.findViewById<android.widget.CheckBox>(R.id.cbPhone).isChecked = true
        view.findViewById<View>(R.id.tv_ok).performClick()
        // Only the PHONE row survives ticking cbPhone, as the other two rows are OTHER.
        waitFor { texts(list) == listOf("tel:9") }
        // The filter icon's selected state is polled separately, as it can update after the list
        // does.
        waitFor { favorites.requireView().findViewById<View>(R.id.iv2).isSelected }

        // Index 0 is the only row left, the phone row.
        rows(list)[0].findViewById<View>(R.id.btnFavorite).performClick()
        waitFor { favorites.requireView().findViewById<View>(R.id.luNoData).visibility == View.VISIBLE }
        // getById returns a nullable row; the !! fails the test if the row was deleted rather than
        // unmarked.
        assertFalse(runBlocking(Dispatchers.IO) { dao.getById(id)!!.isFavorite })
    }
}
