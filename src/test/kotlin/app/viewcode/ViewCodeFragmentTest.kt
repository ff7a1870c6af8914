/*
 * Opens the View code screen from a record's detail activity and checks its actions. Native
 * graphics are used so the code bitmap really renders. openViewCode saves a record, reads it back
 * with its id, builds the detail activity from intentFor, clicks btnViewCode and returns the
 * single ViewCodeFragment. The first test waits for savedFile, then checks copy, a share chooser
 * carrying a stream, a download into the media store with permission granted, and opening
 * CustomQrFragment. The second checks that a product code opened with list options is drawn with
 * the linear layout.
 */
package app.viewcode

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import app.barcode.model.BarcodeDb
import app.garrirel.CustomQrFragment
import app.options.DetailOptions
import com.galtator.qrcode.barcodescanner.App
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.ZenveVexContainerActivity
import com.google.zxing.BarcodeFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import android.content.Intent
import android.provider.MediaStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import schema.BarcodeSchema

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewCodeFragmentTest {
    @Before
    fun setUp() = testing.forgetOtherTestsState()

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

    /** Saves [text] as a code of [schema] and opens View code on its detail, opened with [options]. */
    private fun openViewCode(text: String, schema: BarcodeSchema, options: DetailOptions?): ViewCodeFragment {
        val app = RuntimeEnvironment.getApplication() as App
        val id = runBlocking(Dispatchers.IO) {
            app.database.dao.insert(BarcodeDb(text = text, formattedText = text, format = BarcodeFormat.QR_CODE, schema = schema))
        }
        // Reading the record back gives the detail screen the stored row with its database id, not
        // the unsaved object.
        val record = runBlocking(Dispatchers.IO) { app.database.dao.getById(id)!! }
        val detail = Robolectric.buildActivity(ZenveVexContainerActivity::class.java, ZenveVexContainerActivity.intentFor(app, record, options)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        detail.findViewById<View>(R.id.btnViewCode).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one ViewCodeFragment must be in the detail activity's fragment manager after the
        // click.
        return detail.supportFragmentManager.fragments.filterIsInstance<ViewCodeFragment>().single()
    }

    @Test
    fun viewCodeOpensFromTheDetailAndCopiesSharesSavesAndCustomisesTheCode() {
        val app = RuntimeEnvironment.getApplication() as App
        val view = openViewCode("hello", BarcodeSchema.OTHER, null)
        // The code is drawn (native graphics) and saved for sharing.
        waitFor { view.savedFile != null }

        // Copy places the code's text, not its image, on the clipboard.
        view.requireView().findViewById<View>(R.id.btnCopy).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("hello", clipboard.primaryClip!!.getItemAt(0).text.toString())

        view.requireView().findViewById<View>(R.id.btnShare).performClick()
        // The chooser wraps a send intent, and its EXTRA_STREAM must hold a URI, the image saved
        // earlier.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The class-typed getParcelableExtra and the READ_MEDIA_IMAGES permission both exist only
        // from API 33, so this test relies on Robolectric running at that level or above.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java) != null)

        // Download with storage permission given: the image is written to the gallery.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        view.requireView().findViewById<View>(R.id.btnDownload).performClick()
        // The save_done toast marks the end of the write; the media store is queried only after it
        // appears.
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.save_done) }
        // At least one row in the external images table shows that the download landed.
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null).use {
            assertTrue(it != null && it.count > 0)
        }

        view.requireView().findViewById<View>(R.id.btnCustom).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // CustomQrFragment is added to the same fragment manager that holds ViewCodeFragment.
        assertTrue(view.parentFragmentManager.fragments.any { it is CustomQrFragment })
    }

    @Test
    fun aProductCodeOpenedAsTheListsOpenItIsDrawnAsALinearBarcode() {
        // This product record is opened with the DetailOptions the test name ties to opening from
        // the list.
        val view = openViewCode("5901234123457", BarcodeSchema.PRODUCT, DetailOptions(0, true))
        waitFor { view.savedFile != null }
        // isShown is true only if frImageType2 and all of its ancestors are visible.
        assertTrue(view.binding.frImageType2.isShown)
    }
}
