/*
 * Reads bitmaps from bundled assets and writes bitmaps to storage: JPEGs into the shared Pictures
 * collection and PNGs into the app's private files directory. Both save paths take their Context
 * from AppContext rather than a parameter. On API 29 and up the JPEG goes through a MediaStore
 * insert; below that it is written as a plain file and announced to the media scanner.
 */
package app.media

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.measurement.AppComponent as AppContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object ImageFileUtils {
    fun loadAssetBitmap(context: Context, filename: String?): Bitmap? {
        var inputStream: InputStream? = null
        if (filename != null) {
            try {
                inputStream = context.assets.open(filename.removePrefix("file:///android_asset/"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // When the name is null or opening failed, the stream stays null and the bitmap is null
        // (as the platform decoder gives for a null stream), so callers must handle a null bitmap.
        return inputStream?.let { BitmapFactory.decodeStream(it) }
    }

    fun saveJpegToGallery(bitmap: Bitmap, displayName: String): OutputStream? {
        var fos: OutputStream? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = AppContext.getContext().contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, MediaPaths.picturesRelativePath)
            }

            // insert can return null, in which case no stream is opened, nothing is written and
            // the method returns null.
            val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            fos = imageUri?.let { resolver.openOutputStream(it) }
        } else {
            val storageDirectory = Environment.getExternalStorageDirectory()
            var storageDir = File(storageDirectory, Environment.DIRECTORY_PICTURES)
            var image: File
            if (!storageDir.mkdirs()) {
                storageDir.mkdirs()
            }
            image = File(storageDir, "$displayName.jpg")
            fos = FileOutputStream(image)

            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val contentUri = Uri.fromFile(File(image.absolutePath))
            mediaScanIntent.data = contentUri
            // Broadcasting the file URI asks the media scanner to index the image so it shows up
            // in gallery apps.
            AppContext.getApplicationContext().sendBroadcast(mediaScanIntent)
        }

        if (fos != null) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        }
        if (fos != null) {
            fos.flush()
        }
        if (fos != null) {
            fos.close()
        }
        // The stream is already closed here, so callers can only use the result as a null check
        // for whether a stream was opened.
        return fos
    }

    fun saveQrImage(bitmap: Bitmap): File {
        // The millisecond timestamp keeps names distinct unless two calls land in the same
        // millisecond, in which case the later write overwrites the earlier file.
        val imageFileName = "QR_${System.currentTimeMillis()}.png"
        val storageDir = File(AppContext.getContext().filesDir.absolutePath)
        if (!storageDir.exists()) storageDir.mkdir()
        val image = File(storageDir, imageFileName)

        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(image)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // The File is returned even when writing failed, so it may be missing or incomplete.
        return image
    }
}
