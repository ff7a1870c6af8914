/*
 * Serializable image record; only isSafe can change after construction.
 */
package app.barcode.model

import android.net.Uri
import java.io.Serializable

data class Image(val id: Int, val numberSelect: Int = 0, val url: String, val uri: Uri, var isSafe: Boolean = false): Serializable
