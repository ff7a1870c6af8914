/*
 * Follows batch scanning to the result list with no camera. The scan tab is switched to batch
 * mode, and the analyzer's callback is set to the fragment. Three decoded results are pushed
 * through DispatchRunnable, and the repeat of one must be dropped. That leaves two selected items,
 * a count label of 2 and two database rows. The batch result button then starts ResultListActivity
 * for a result, and that intent is replayed to check that the list shows both texts.
 */
package com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.resultlist

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dispatch2.DispatchRunnable
import app.scan.ui.ScanFragment
import com.galtator.qrcode.barcodescanner.App
import com.galtator.qrcode.barcodescanner.MainActivity
import com.galtator.qrcode.barcodescanner.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class ResultListActivityTest {
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun batchScansAreSavedOnceEachAndListedOnTheResultScreen() {
        val app = RuntimeEnvironment.getApplication() as App
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The simulated second lets the pager create the scan page and clears the buttons'
        // half-second click guard.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val scan = main.supportFragmentManager.findFragmentByTag("f2") as ScanFragment
        scan.binding.btnBatch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The results below are dispatched through the analyzer, so its callback is set to the
        // fragment for them to reach the batch list.
        scan.analyzer.callback = scan
        // Decoded results as the analyser hands them on (no camera frames here); the repeat is dropped.
        for (text in listOf("one", "two", "one"))
            // Each Result is placed in a Ref.ObjectRef, the holder Kotlin uses for captured
            // mutable locals, and run() executes synchronously on the test thread.
            DispatchRunnable(9, scan.analyzer, Ref.ObjectRef<Result>().apply { element = Result(text, null, null, BarcodeFormat.QR_CODE) }).run()
        // Waits on the view model's list, because saving and counting can finish after run()
        // returns.
        waitFor { scan.viewModel.selectedItems.size == 2 }
        assertEquals("2", scan.binding.tvBatchCount.text.toString())
        // Sorted because the database's row order is not part of the check.
        assertEquals(listOf("one", "two"), runBlocking(Dispatchers.IO) { app.database.dao.getAll() }.map { it.text }.sorted())

        scan.binding.btnBatchResult.performClick()
        // nextStartedActivityForResult also shows the list was opened for a result, not with a
        // plain start.
        val open = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(ResultListActivity::class.java.name, open.component!!.className)
        val results = Robolectric.buildActivity(ResultListActivity::class.java, open).setup().get()
        val list = results.findViewById<RecyclerView>(R.id.rcvData)
        fun rows(): List<String> {
            // Measured and laid out by hand at 1080 by 4000 pixels, so the RecyclerView binds its
            // rows without a window pass; mapNotNull skips children that have no tvContent.
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvContent)?.text?.toString() }
        }
        // The rows fill in after the list's data arrives, so the count is polled before the texts
        // are compared.
        waitFor { rows().size == 2 }
        assertEquals(listOf("one", "two"), rows().sorted())
    }
}
