/*
 * Runs the gallery pick path end to end with native graphics. The test writes a QR code PNG to app
 * storage and registers Gallery under the media authority, so image queries from the activity find
 * that one file. It then waits for the list to fill and the first image to be marked safe. Picking
 * the first row opens CropImageFragment. The test sets the bitmap on the crop view, waits for a
 * crop and presses the end button. It waits for the detail screen before checking the text of the
 * single saved row. The file sits in a companion field because Robolectric, not the test,
 * constructs the provider.
 */
package com.galtator.qrcode.barcodescanner.manipulation.feature.scan.selectimage

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import app.imageselect.CropImageFragment
import com.galtator.qrcode.barcodescanner.App
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.ZenveVexContainerActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageSelectActivityTest {
    /** The device's picture collection: one row for [file]. */
    class Gallery : ContentProvider() {
        /**
         * Returning true reports the provider as loaded; there is nothing to set up.
         */
        override fun onCreate() = true
        /**
         * Every query gets the same single row, id 1 and the file's path in the DATA column,
         * whatever projection, selection or sort order is passed.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(1, file.path)) }
        /**
         * The descriptor is read-only whatever mode the caller asks for.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/png"
        /**
         * Writes change nothing: insert gives no uri, and delete and update report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * Must be assigned before the provider is queried; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    companion object { lateinit var file: File }

    /**
     * Polls for up to 15 seconds of real time, sleeping 20 ms so background loaders can progress,
     * then idling the looper to deliver what they posted; the two-argument check call resolves to
     * the standard library's check, since the no-argument parameter cannot take a condition.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aPickedPictureIsCroppedDecodedSavedAndShown() {
        val app = RuntimeEnvironment.getApplication() as App
        // MARGIN 10 keeps a quiet zone 10 modules wide around the code inside the 400 by 400
        // picture, as decoders need.
        val matrix = QRCodeWriter().encode("gallery code", BarcodeFormat.QR_CODE, 400, 400, mapOf(EncodeHintType.MARGIN to 10))
        val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        for (x in 0 until 400) for (y in 0 until 400) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        file = File(app.filesDir, "code.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // media is the MediaStore authority, so resolver calls on image uris reach Gallery.
        Robolectric.buildContentProvider(Gallery::class.java).create("media")

        val activity = Robolectric.buildActivity(ImageSelectActivity::class.java).setup().get()
        // && short-circuits, so images is read only once the list has a child; if images has no
        // value by then, the !! throws and the test fails.
        waitFor { activity.binding.lvContent2.childCount > 0 && activity.viewModel.images.value!![0].isSafe }
        // The albums: all photos and the picture's folder.
        assertEquals(2, activity.albumAdapter.itemCount)
        activity.binding.lvContent2.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val crop = activity.supportFragmentManager.fragments.filterIsInstance<CropImageFragment>().single()
        // The crop view was handed the picked picture's uri; its loader asks EGL for the GPU's
        // texture size, which Robolectric has not, so the decoded picture is set here instead.
        assertEquals(activity.viewModel.images.value!![0], activity.viewModel.selectedImages.value)
        crop.binding.cropImageView.setImageBitmap(bitmap)
        // Polled because the crop view may compute its crop window only after the bitmap is set
        // and laid out.
        waitFor { crop.binding.cropImageView.getCroppedImage() != null }

        crop.requireView().findViewById<View>(R.id.btnEnd).performClick()
        // nextStartedActivity removes the intent it returns, so each poll looks at a newer start,
        // and screens of any other class are dropped on the way.
        waitFor { shadowOf(activity).nextStartedActivity?.component?.className == ZenveVexContainerActivity::class.java.name }
        // Read only after the detail screen opens; single() also checks that exactly one row was
        // saved.
        val rows = runBlocking(Dispatchers.IO) { app.database.dao.getAll() }
        assertEquals("gallery code", rows.single().text)
    }
}
