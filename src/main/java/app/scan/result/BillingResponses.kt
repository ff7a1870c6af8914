/*
 * Wraps a YouTube link as a scan result whose type is YOUTUBE and whose shown text and contents
 * are the url unchanged. PREFIXES lists the app scheme and the http and https forms of each host.
 */
package app.scan.result

import schema.BarcodeSchema

/** A YouTube link read from a QR code. */
data class BillingResponses(val url: String) : BarcodeSubtypeItem {
    override fun getType(): BarcodeSchema = BarcodeSchema.YOUTUBE

    override fun getDisplayText(): String = url

    override fun getContents(): String = url

    companion object {
        val PREFIXES: List<String> = listOf(
            "vnd.youtube://",
            "http://www.youtube.com/",
            "https://www.youtube.com/",
            "http://youtube.com/",
            "https://youtube.com/",
            "http://m.youtube.com/",
            "https://m.youtube.com/",
            "http://youtu.be/",
            "https://youtu.be/",
        )
    }
}
