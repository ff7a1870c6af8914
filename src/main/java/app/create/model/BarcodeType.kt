package app.create.model

/**
 * A barcode kind the barcode form offers: [maxLength] caps the content, [message] says what the
 * content must be.
 */
data class BarcodeType(
    val id: Int,
    val maxLength: Int,
    val name: String,
    val message: String,
) {
    /**
     * typeId, text and hint are aliases of id, name and message.
     */
    val typeId: Int get() = id
    val text: String get() = name
    val hint: String get() = message
}
