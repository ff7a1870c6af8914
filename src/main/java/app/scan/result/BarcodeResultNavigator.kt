/*
 * Wraps raw text as a product-type barcode item whose display text and contents are both that
 * text, unchanged.
 */
package app.scan.result

import schema.BarcodeSchema

class BarcodeResultNavigator(private val text: String) :
    BarcodeSubtypeItem {
    override fun getDisplayText(): String {
        return text
    }

    override fun getType(): BarcodeSchema {
        return BarcodeSchema.PRODUCT
    }

    override fun getContents(): String {
        return text
    }
}
