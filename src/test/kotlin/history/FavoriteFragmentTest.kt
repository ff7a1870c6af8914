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
import schema.BarcodeSchema

@RunWith(RobolectricTestRunner::class)
class FavoriteFragmentTest {
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theFavoritesTabListsOnlyFavouritesAndTheHeartTakesARowOff() {
        val app = RuntimeEnvironment.getApplication() as App
        val dao = app.database.dao
        val id = runBlocking(Dispatchers.IO) {
            dao.insert(BarcodeDb(text = "plain", formattedText = "plain", format = BarcodeFormat.QR_CODE, schema = BarcodeSchema.OTHER))
            dao.insert(BarcodeDb(text = "liked", formattedText = "liked", format = BarcodeFormat.QR_CODE, schema = BarcodeSchema.OTHER, isFavorite = true))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tab buttons ignore a click within half a second of the last one (the clock starts near 0 here).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        main.findViewById<View>(R.id.btnFav).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val favorites = main.supportFragmentManager.findFragmentByTag("f1") as FavoriteFragment
        val list = favorites.requireView().findViewById<RecyclerView>(R.id.rcvBarcode)
        fun rows(): List<String> {
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvUrl)?.text?.toString() }
        }
        waitFor { rows().isNotEmpty() }
        assertEquals(listOf("liked"), rows())

        list.getChildAt(0).findViewById<View>(R.id.btnFavorite).performClick()
        waitFor { favorites.requireView().findViewById<View>(R.id.luNoData).visibility == View.VISIBLE }
        assertFalse(runBlocking(Dispatchers.IO) { dao.getById(id)!!.isFavorite })
    }
}
