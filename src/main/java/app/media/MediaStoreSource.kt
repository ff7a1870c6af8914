package app.media

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/** Where the gallery screen reads pictures from: a context and the collection to query. */
class MediaStoreSource @JvmOverloads constructor(
    val context: Context,
    val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
)
