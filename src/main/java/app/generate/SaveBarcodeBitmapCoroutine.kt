/*
 * Writes the fragment's barcodeBitmap as a timestamp-named JPEG through ImageFileUtils, then
 * reports the outcome on the main thread; a null bitmap skips everything.
 */
package app.generate

import app.media.ImageFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveBarcodeBitmapCoroutine(private val context: GenerateQrFragment) {

    suspend fun saveBarcodeBitmap() {
        context.barcodeBitmap?.let {
            val saved = ImageFileUtils.saveJpegToGallery(it, "QrFile_${System.currentTimeMillis()}")

            withContext(Dispatchers.Main) {
               SaveImageNotifyCoroutine(saved,context).showResult()
            }
        }
    }
}
