package com.galtator.qrcode.barcodescanner.manipulation.cache

import android.content.Intent
import android.os.Looper
import app.barcode.model.BarcodeDb
import com.galtator.qrcode.barcodescanner.App
import com.galtator.qrcode.barcodescanner.MainActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.ZenveVexContainerActivity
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
class ShareDataViewModelTest {
    @Test
    fun textSharedIntoTheAppIsSavedAndItsDetailOpens() {
        val app = RuntimeEnvironment.getApplication() as App
        val shared = Intent(app, MainActivity::class.java).setAction(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "mailto:someone@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java, shared).setup().get()
        val end = System.currentTimeMillis() + 10_000
        var next: Intent? = null
        while (next == null) {
            check(System.currentTimeMillis() < end) { "no detail screen opened" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            next = testing.nextScreen(main)
        }
        assertEquals(ZenveVexContainerActivity::class.java.name, next.component!!.className)
        val stored = runBlocking(Dispatchers.IO) { app.database.dao.getAll() }.single()
        assertEquals(stored, next.getParcelableExtra<BarcodeDb>("extra_detail_qr"))
        assertEquals("mailto:someone@example.com", stored.text)
        assertEquals(BarcodeSchema.EMAIL, stored.schema)
    }
}
