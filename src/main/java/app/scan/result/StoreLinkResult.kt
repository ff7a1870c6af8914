package app.scan.result

import schema.BarcodeSchema

/** A store link (market:// or Play address) read from a code; one instance is refilled per scan. */
class StoreLinkResult(var text: String = "") : BarcodeSubtypeItem {
    /**
     * Not a data class: equality is identity, and text is a var so the shared item can be
     * refilled.
     */
    override fun getType(): BarcodeSchema = BarcodeSchema.APP

    override fun getDisplayText(): String = text

    override fun getContents(): String = text
}
