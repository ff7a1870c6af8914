package app.scan.result

import schema.BarcodeSchema

/** Plain text that no other parser took. */
data class TextResult(val text: String) : BarcodeSubtypeItem {
    /**
     * Shares the OTHER type with DataBarcodeResult; code that must separate them has to check the
     * class.
     */
    override fun getType(): BarcodeSchema = BarcodeSchema.OTHER

    override fun getDisplayText(): String = text

    override fun getContents(): String = text
}
