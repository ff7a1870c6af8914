/*
 * Writes the fragment's customBitmap as a timestamp-named JPEG through ImageFileUtils, then
 * reports the outcome on the main thread; a null bitmap skips everything.
 */
package app.generate

import app.media.ImageFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveQrBitmapCoroutine(private val context: GenerateQrFragment) {

    suspend fun saveQrBitmap() {
        context.customBitmap?.let {
            val saved = ImageFileUtils.saveJpegToGallery(it, "QrFile_${System.currentTimeMillis()}" )
            withContext(Dispatchers.Main) {
                SaveStreamNotifyCoroutine(saved,context).showResult()
            }
        }
    }
}
