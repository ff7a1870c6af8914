package app.scan.result

import schema.BarcodeSchema

/** The raw text of a code that is not a QR code; its content is not parsed. */
data class DataBarcodeResult(val text: String) : BarcodeSubtypeItem {
    /**
     * Typed OTHER, like TextResult, so only the class tells the two apart.
     */
    override fun getType(): BarcodeSchema = BarcodeSchema.OTHER

    override fun getDisplayText(): String = text

    override fun getContents(): String = text
}
