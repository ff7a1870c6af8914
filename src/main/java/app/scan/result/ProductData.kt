package app.scan.result

import schema.BarcodeSchema

/** A web address (http:// or https://) read from a QR code. */
data class ProductData(val url: String) : BarcodeSubtypeItem {
    override fun getType(): BarcodeSchema = BarcodeSchema.URL

    override fun getDisplayText(): String = url

    override fun getContents(): String = url

    companion object {
        val URL_PREFIXES: List<String> = listOf("http://", "https://")

        /** The address when [text] starts with a web scheme (any case), else null. */
        fun parseProduct(text: String): ProductData? =
            if (URL_PREFIXES.any { text.startsWith(it, ignoreCase = true) }) ProductData(text) else null
    }
}
