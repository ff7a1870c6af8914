package app.create.content

import app.scan.result.BarcodeSubtypeItem
import schema.BarcodeSchema

/** The content of an SMS code: the number to write to and the message. */
data class BarcodeContent(val phone: String, val message: String) : BarcodeSubtypeItem {
    override fun getType(): BarcodeSchema = BarcodeSchema.SMS

    override fun getDisplayText(): String = "SMSTO:$phone:$message"

    /**
     * Empty parts are dropped, so phone "123" with an empty message gives "123".
     */
    override fun getContents(): String = listOf(phone, message).filter { it.isNotEmpty() }.joinToString("\n")
}
