package app.scan.ui

import android.media.MediaPlayer
import android.os.Looper
import app.barcode.model.BarcodeDb
import app.dispatch2.DispatchRunnable
import com.galtator.qrcode.barcodescanner.App
import com.galtator.qrcode.barcodescanner.MainActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.ZenveVexContainerActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowMediaPlayer
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import schema.BarcodeSchema
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class ScanFragmentTest {
    @Test
    fun aDecodedCodeIsSavedToHistoryAndItsDetailOpens() {
        val app = RuntimeEnvironment.getApplication() as App
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val scan = main.supportFragmentManager.findFragmentByTag("f2") as ScanFragment
        // Robolectric's player plays what it is told the length of; the beep is opened from the assets.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(180, 0) }
        var beep: MediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { player, _ -> beep = player }
        // No camera frames here: the analyser's decoded result is handed on as it hands it on.
        scan.analyzer.callback = scan
        val decoded = Result("https://example.com", null, null, com.google.zxing.BarcodeFormat.QR_CODE)
        DispatchRunnable(9, scan.analyzer, Ref.ObjectRef<Result>().apply { element = decoded }).run()
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(beep).state)

        val end = System.currentTimeMillis() + 10_000
        var next: android.content.Intent? = null
        while (next == null) {
            check(System.currentTimeMillis() < end) { "no detail screen opened" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            next = testing.nextScreen(main)
        }
        assertEquals(ZenveVexContainerActivity::class.java.name, next.component!!.className)
        val shown = next.getParcelableExtra<BarcodeDb>("extra_detail_qr")!!
        val stored = runBlocking(Dispatchers.IO) { app.database.dao.getAll() }
        assertEquals(listOf(shown), stored)
        assertEquals("https://example.com", shown.text)
        assertEquals(BarcodeSchema.URL, shown.schema)
        assertEquals(BarcodeFormat.QR_CODE, shown.format)
    }
}
