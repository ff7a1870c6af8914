/*
 * Serializable image edit entry; every field has a default value.
 */
package app.barcode.model

import java.io.Serializable

data class ImageEdit(val id: Int = 0, val url: String = "", val typeImage: Boolean = false, val isVisible: Boolean = true): Serializable
