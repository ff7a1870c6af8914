/*
 * Drives the system share path into the app, once for text and once for a picture.
 * shareAndOpenDetail builds an ACTION_SEND intent for this package and asks the package manager
 * which activity accepts it. It launches that activity, then polls until a detail screen is
 * started, and returns that intent with the one stored database row. The text test checks that the
 * row handed to the detail screen is the stored one, along with its schema. The picture test
 * renders a QR code into a PNG file, shares its uri and, with a shadow that really decodes the
 * stream, checks the decoded text and schema.
 */
package com.galtator.qrcode.barcodescanner.manipulation.cache

import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import app.barcode.model.BarcodeDb
import com.galtator.qrcode.barcodescanner.App
import com.galtator.qrcode.barcodescanner.MainActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.ZenveVexContainerActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import schema.BarcodeSchema
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareDataViewModelTest {
    /**
     * A getter, so each use reads the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    /** Shares into the app as another app's share sheet does: the activity the system resolves gets it. */
    private fun shareAndOpenDetail(type: String, extras: Intent.() -> Unit): Pair<Intent, BarcodeDb> {
        val shared = Intent(Intent.ACTION_SEND).setType(type).setPackage(app.packageName).apply(extras)
        // single() fails if the manifest lets no activity, or more than one, accept the share, so
        // the intent-filter routing itself is under test.
        val target = app.packageManager.queryIntentActivities(shared, 0).single().activityInfo
        assertEquals(MainActivity::class.java.name, target.name)
        // setClassName turns the shared intent into the explicit one Robolectric needs; action,
        // type and extras stay as shared.
        val main = Robolectric.buildActivity(MainActivity::class.java, shared.setClassName(app, target.name)).setup().get()
        // Polls for up to 10 seconds of real time: each pass sleeps 20 ms so work on other threads
        // can progress, then idles the main looper to run whatever was posted back.
        val end = System.currentTimeMillis() + 10_000
        var next: Intent? = null
        while (next == null) {
            check(System.currentTimeMillis() < end) { "no detail screen opened" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            // The loop stops at the first screen reported, whatever its class; a wrong screen is
            // caught by the class assertion below, not by the loop.
            next = testing.nextScreen(main)
        }
        assertEquals(ZenveVexContainerActivity::class.java.name, next.component!!.className)
        // single() also checks that exactly one row was saved; the query runs on Dispatchers.IO
        // because Room rejects main-thread queries by default.
        return next to runBlocking(Dispatchers.IO) { app.database.dao.getAll() }.single()
    }

    @Test
    fun textSharedIntoTheAppIsSavedAndItsDetailOpens() {
        val (next, stored) = shareAndOpenDetail("text/plain") { putExtra(Intent.EXTRA_TEXT, "mailto:someone@example.com") }
        // Equality between the parcelable extra and the stored row shows the detail screen was
        // handed the saved record.
        assertEquals(stored, next.getParcelableExtra<BarcodeDb>("extra_detail_qr"))
        assertEquals("mailto:someone@example.com", stored.text)
        assertEquals(BarcodeSchema.EMAIL, stored.schema)
    }

    /** The platform's MediaStore.Images.Media.getBitmap: the picture at the address (Robolectric's is blank). */
    @Implements(MediaStore.Images.Media::class)
    class PlatformImagesMedia {
        companion object {
            @JvmStatic
            @Implementation
            fun getBitmap(resolver: ContentResolver, uri: Uri): Bitmap = resolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        }
    }

    @Test
    @Config(shadows = [PlatformImagesMedia::class])
    fun aSharedPictureOfACodeIsDecodedAndSaved() {
        // Encoded at 300 by 300, so each cell of the bit matrix maps to exactly one pixel of the
        // bitmap built below.
        val matrix = QRCodeWriter().encode("https://example.com/shared", BarcodeFormat.QR_CODE, 300, 300)
        val picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        // True cells become black and false cells white, giving a plain black-on-white code that a
        // decoder can read back.
        for (x in 0 until 300) for (y in 0 until 300) picture.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        val file = File(app.cacheDir, "shared.png")
        // PNG is lossless and ignores the quality argument, so the file holds exactly these
        // pixels.
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // A file uri, not a content uri; the shadowed getBitmap opens it through the content
        // resolver.
        val (_, stored) = shareAndOpenDetail("image/png") { putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file)) }
        assertEquals("https://example.com/shared", stored.text)
        assertEquals(BarcodeSchema.URL, stored.schema)
    }
}
