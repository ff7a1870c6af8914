/*
 * Covers the Scan tab of the main screen. The first test grants the camera and hands the
 * fragment's analyser an already decoded result instead of camera frames. It then checks that the
 * beep plays, that the detail screen opens with the record, and that this record is the only one
 * saved, classified as a URL. The second test holds down the zoom-in button and checks the seek
 * bar steps on press and every 100 ms after, stopping on release.
 */
package app.scan.ui

import android.media.MediaPlayer
import android.os.Looper
import android.view.MotionEvent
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScanFragmentTest {
    @Test
    fun aDecodedCodeIsSavedToHistoryAndItsDetailOpens() {
        val app = RuntimeEnvironment.getApplication() as App
        // With the camera allowed the Scan tab sets up CameraX as it opens.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The Scan page is found under tag f2 without any tab click, and its scan group must
        // already be visible.
        val scan = main.supportFragmentManager.findFragmentByTag("f2") as ScanFragment
        assertEquals(android.view.View.VISIBLE, scan.binding.cslGroupScan.visibility)
        // Robolectric's player plays what it is told the length of; the beep is opened from the assets.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(180, 0) }
        var beep: MediaPlayer? = null
        // Keeps the player created for the beep so that its state can be checked.
        ShadowMediaPlayer.setCreateListener { player, _ -> beep = player }
        // No camera frames here: the analyser's decoded result is handed on as it hands it on.
        scan.analyzer.callback = scan
        val decoded = Result("https://example.com", null, null, com.google.zxing.BarcodeFormat.QR_CODE)
        // The result is passed in a Kotlin Ref holder, the form DispatchRunnable takes it in, and
        // run is called directly on the test thread.
        DispatchRunnable(9, scan.analyzer, Ref.ObjectRef<Result>().apply { element = decoded }).run()
        // The beep has already started when run returns.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(beep).state)

        val end = System.currentTimeMillis() + 10_000
        var next: android.content.Intent? = null
        // Polls for up to ten seconds for the detail screen, since saving the record happens off
        // the main thread.
        while (next == null) {
            check(System.currentTimeMillis() < end) { "no detail screen opened" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            next = testing.nextScreen(main)
        }
        assertEquals(ZenveVexContainerActivity::class.java.name, next.component!!.className)
        val shown = next.getParcelableExtra<BarcodeDb>("extra_detail_qr")!!
        val stored = runBlocking(Dispatchers.IO) { app.database.dao.getAll() }
        // The record in the extra equals the one stored row, so the scan was saved exactly once
        // before the detail opened.
        assertEquals(listOf(shown), stored)
        assertEquals("https://example.com", shown.text)
        // An https text is classified with the URL schema.
        assertEquals(BarcodeSchema.URL, shown.schema)
        assertEquals(BarcodeFormat.QR_CODE, shown.format)
    }

    @Test
    fun holdingZoomInStepsTheZoomUntilReleased() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val scan = main.supportFragmentManager.findFragmentByTag("f2") as ScanFragment
        val zoomIn = scan.binding.btnZoomIn
        // Pressing the button adds one zoom step at once.
        zoomIn.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        assertEquals(1, scan.binding.seekBar.progress)
        // Held: one more step every 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        // 250 ms of holding adds two more steps, at 100 and 200 ms, so progress goes from 1 to 3.
        assertEquals(3, scan.binding.seekBar.progress)
        zoomIn.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // After release, another 500 ms adds no step, and zoomLevel matches the seek bar's last
        // value of 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(3, scan.zoomLevel)
    }
}
