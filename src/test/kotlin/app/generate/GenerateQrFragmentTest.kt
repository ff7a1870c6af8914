/*
 * Covers the Complete screen for a saved code. openComplete seeds a generated PRODUCT row, builds
 * the create activity and opens the screen as the save callback does, waiting until its image file
 * is written. The first test checks the title, copying to the clipboard, the 1080-pixel bitmap,
 * the favourite toggle saved to the database, the image share chooser, and that back finishes the
 * activity. The second registers MediaStoreStandIn under the media store authority and checks that
 * Download inserts a JPEG row into external images and writes a 1080-wide JPEG through the
 * provider's file.
 */
package app.generate

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.content.Intent
import android.provider.MediaStore
import org.robolectric.shadows.ShadowToast
import java.io.File
import android.os.Looper
import app.barcode.model.BarcodeDb
import barcode.create.ShowResultFragment
import com.galtator.qrcode.barcodescanner.App
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity
import com.google.zxing.BarcodeFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import schema.BarcodeSchema
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GenerateQrFragmentTest {
    /**
     * State kept by other tests is cleared before each test, since both tests insert rows and
     * start activities.
     */
    @Before
    fun setUp() = testing.forgetOtherTestsState()

    /**
     * Loops until what() holds or 10 seconds pass, moving the looper clock 100 ms each round, then
     * asserts what() so a timeout fails as an assertion.
     */
    private fun waitFor(what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(what())
    }

    /**
     * The getter fetches the application on each read rather than holding one instance in a field.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    /** Saves a product code and opens its Complete screen the way the save callback does. */
    private fun openComplete(): Triple<CreateBarcodeActivity, GenerateQrFragment, Long> {
        // insert returns the new row's id, which goes into the Triple for the tests to reread the
        // row.
        val id = runBlocking(Dispatchers.IO) {
            app.database.dao.insert(BarcodeDb(text = "5901234123457", formattedText = "5901234123457",
                format = BarcodeFormat.QR_CODE, schema = BarcodeSchema.PRODUCT, isGenerated = true))
        }
        val intent = Intent(app, CreateBarcodeActivity::class.java)
            .putExtra("barcode_format_key", 11)
            .putExtra("barcode_schema_key", BarcodeSchema.PRODUCT.ordinal)
            .putExtra("default_text_key", app.getString(R.string.barcode))
        val activity = Robolectric.buildActivity(CreateBarcodeActivity::class.java, intent).setup().get()
        // What the save callback runs once the row is in.
        ShowResultFragment(activity, app.getString(R.string.barcode), id, false)()
        // screen is assigned inside the poll, and waitFor's final assertTrue makes sure it is
        // non-null before the !! below.
        var screen: GenerateQrFragment? = null
        waitFor {
            screen = activity.supportFragmentManager.findFragmentById(R.id.container) as? GenerateQrFragment
            screen?.imageFile != null
        }
        // The Triple returns the activity, the screen and the row id, which the tests destructure.
        return Triple(activity, screen!!, id)
    }

    @Test
    fun theCompleteScreenShowsTheSavedCodeCopiesItMarksItFavouriteAndSharesItsImage() {
        val (activity, screen, id) = openComplete()
        val binding = screen.requireBinding()
        assertEquals(app.getString(R.string.barcode), binding.tvContent.text.toString())
        // Copy puts the code, not the title, on the clipboard.
        binding.tvCopy.performClick()
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)
        // The clipboard's first item must hold the code's text, "5901234123457".
        assertEquals("5901234123457", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The code drawn from the row, and its image file written for sharing.
        assertTrue(binding.frImage.isShown)
        // The drawn bitmap is 1080 pixels wide.
        assertEquals(1080, screen.barcodeBitmap!!.width)

        binding.toolbar.btnEnd.performClick()
        // Clicking the toolbar's end button marks the code as a favourite; the wait polls the
        // database until the row's isFavorite is true, and then the header icon must show as
        // selected.
        waitFor { runBlocking(Dispatchers.IO) { app.database.dao.getById(id)!!.isFavorite } }
        assertTrue(binding.layoutHeader.ivFavorite.isSelected)

        binding.btnShareQr.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/*", send.type)

        // Back leaves the Complete screen with its create host, as the form's back does.
        activity.onBackPressedDispatcher.onBackPressed()
        // Back from the Complete screen finishes the whole create activity.
        assertTrue(activity.isFinishing)
    }

    /** The device's media store: keeps the one image added to it, its row in [inserted], its bytes in [file]. */
    class MediaStoreStandIn : ContentProvider() {
        /**
         * The file is worked out again on each read, in the provider's cache directory, and needs
         * the provider's context to be attached.
         */
        val file: File get() = File(context!!.cacheDir, "saved.jpg")
        var inserted: Pair<Uri, ContentValues?>? = null
        override fun onCreate() = true
        /**
         * insert records the URI and values and returns the URI with id 1 appended; that returned
         * URI is the one the download writes to.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            inserted = uri to values
            return ContentUris.withAppendedId(uri, 1)
        }
        /**
         * Whatever URI is opened, the same file is used, with the mode string (for example "w")
         * turned into ParcelFileDescriptor flags.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
        /**
         * Queries return no cursor, and getType, delete and update report nothing or 0 rows.
         */
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun downloadSavesTheCodeImageToTheGallery() {
        // READ_MEDIA_IMAGES is granted before the screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Registering under MediaStore.AUTHORITY sends the ContentResolver's media store calls in
        // this test to this provider.
        val media = Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        val screen = openComplete().second
        // Advancing the clock one second lets the screen's delayed work run before Download is
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        screen.requireBinding().btnDownloadCustom.performClick()
        // The save_done toast marks the end of the save, so the provider's state is read only
        // after it appears.
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.save_done) }

        // The !! throws if the download never inserted a row.
        val (uri, row) = media.inserted!!
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, uri)
        assertEquals("image/jpeg", row!!.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        // The display name must begin with "QrFile_".
        assertTrue(row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).startsWith("QrFile_"))
        // A JPEG image of the code was written.
        val jpeg = BitmapFactory.decodeFile(media.file.path)
        assertEquals(1080, jpeg.width)
    }
}
