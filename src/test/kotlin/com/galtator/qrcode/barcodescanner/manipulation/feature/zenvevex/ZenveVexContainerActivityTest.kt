package com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.barcode.model.BarcodeDb
import com.galtator.qrcode.barcodescanner.App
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
class ZenveVexContainerActivityTest {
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
        val id = runBlocking(Dispatchers.IO) {
            dao.insert(BarcodeDb(text = text, formattedText = text, format = BarcodeFormat.QR_CODE, schema = BarcodeSchema.WIFI))
        }
        val record = runBlocking(Dispatchers.IO) { dao.getById(id)!! }
        val intent = ZenveVexContainerActivity.intentFor(app, record, null)
        val activity = Robolectric.buildActivity(ZenveVexContainerActivity::class.java, intent).setup().get()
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
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("secret", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // The toolbar menu offers "add to favourites"; the stored row follows.
        activity.findViewById<android.view.View>(R.id.btnEnd).performClick()
        val popup = shadowOf(app).latestPopupWindow!!
        popup.contentView.findViewById<TextView>(R.id.btnFavAc).performClick()
        waitFor { runBlocking(Dispatchers.IO) { dao.getById(id)!!.isFavorite } }
        assertTrue(!popup.isShowing)
    }
}
