/*
 * Saves a non-null bitmap to an image file and passes that file to the callback, then waits two
 * seconds before recycling the bitmap.
 */
package app.fragments

import android.graphics.Bitmap
import app.media.ImageFileUtils
import java.io.File
import kotlinx.coroutines.delay

class BitmapFileExportJob(
    val bitmap: Bitmap?,
    val callback: (File) -> Unit
) {
    suspend fun run() {
        if (bitmap != null) {
            val file = ImageFileUtils.saveQrImage(bitmap)
            callback(file)
        }

        // With a null bitmap only this delay runs; nothing is saved and the callback is never
        // invoked.
        delay(2000L)

        bitmap?.recycle()
    }
}
