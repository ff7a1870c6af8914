package app.history.filter

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.barcode.history.ScannedHistoryFragment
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
import schema.BarcodeSchema

@RunWith(RobolectricTestRunner::class)
class HistoryFilterDialogTest {
    private fun rows(list: RecyclerView): List<String> {
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvUrl)?.text?.toString() }
    }

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theFilterKeepsTheTickedTypesAndSortsOldestFirst() {
        val app = RuntimeEnvironment.getApplication() as App
        runBlocking(Dispatchers.IO) {
            val dao = app.database.dao
            dao.insert(BarcodeDb(text = "tel:1", formattedText = "tel:1", format = BarcodeFormat.QR_CODE, schema = BarcodeSchema.PHONE, date = "01-01-2026"))
            dao.insert(BarcodeDb(text = "words", formattedText = "words", format = BarcodeFormat.QR_CODE, schema = BarcodeSchema.OTHER, date = "01-02-2026"))
            dao.insert(BarcodeDb(text = "tel:2", formattedText = "tel:2", format = BarcodeFormat.QR_CODE, schema = BarcodeSchema.PHONE, date = "01-03-2026"))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        main.findViewById<View>(R.id.btnHistory).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val history = main.supportFragmentManager.findFragmentByTag("f3") as HistoryFragment
        val list = history.childFragmentManager.fragments.filterIsInstance<ScannedHistoryFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rcvBarcode)
        waitFor { rows(list).size == 3 }
        assertEquals(listOf("tel:2", "words", "tel:1"), rows(list))

        history.requireView().findViewById<View>(R.id.btnButton2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = history.childFragmentManager.fragments.filterIsInstance<HistoryFilterDialog>().single()
        val view = dialog.requireDialog().window!!.decorView
        view.findViewById<CheckBox>(R.id.cbPhone).isChecked = true
        view.findViewById<View>(R.id.rbAscending).performClick()
        view.findViewById<View>(R.id.tv_ok).performClick()
        waitFor { rows(list) == listOf("tel:1", "tel:2") }
    }
}
