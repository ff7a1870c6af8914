package app.generate

import app.media.ImageFileUtils

/**
 * Writes the Complete screen's rendered code to a file in the app's storage, kept as the image
 * file its share button sends. [completion] is not used.
 */
class BarcodeImageLoader(private val fragment: GenerateQrFragment, private val completion: Any?) {
    suspend fun load() {
        // With no bitmap, imageFile keeps its old value.
        fragment.barcodeBitmap?.let { fragment.imageFile = ImageFileUtils.saveQrImage(it) }
    }
}
