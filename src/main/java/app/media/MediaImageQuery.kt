/*
 * Queries the MediaStore at params.uri for image ids and file paths, newest first, and builds one
 * Image per row with a content URI; a null cursor yields an empty list.
 */
package app.media

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import app.barcode.model.Image

class MediaImageQuery(private val params: MediaStoreSource) {

    fun query() = mutableListOf<Image>().apply {
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)
        val cursor = (params.context as Context).contentResolver.query(
            params.uri as Uri,
            projection, null, null,
            "${MediaStore.Images.Media.DATE_ADDED} DESC"
        )

        cursor?.use {
            val idCol = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val pathCol = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            while (it.moveToNext()) {
                val id = it.getInt(idCol)
                val contentUri: Uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "$id")
                // Rows whose DATA column is null are skipped, and the content URI is always built
                // on the external images collection, whatever params.uri was.
                val path = it.getString(pathCol) ?: continue
                add(Image(id, url = path, uri = contentUri))
            }
        }
    }
}
