package app.barcode.model

/**
 * One row of a code's content list: a title string resource (none for a bare value), the value,
 * the row layout, and whether the value is shown as typed (false hides it like a password).
 */
data class ContentScanData(
    val title: Int? = null,
    val value: String = "",
    val contentType: ContentType = ContentType.TITLE_TEXT,
    val isCheckPassWord: Boolean = true,
) {
    /**
     * content and type are aliases of value and contentType; by default value is empty.
     */
    val content: String get() = value
    val type: ContentType get() = contentType
}
