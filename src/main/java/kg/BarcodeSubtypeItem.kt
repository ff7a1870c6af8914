package kg

import schema.BarcodeSchema

/**
 * An app entry of the store: its kind, its package name and the store address built from it.
 */
interface BarcodeSubtypeItem {
    val appKind: BarcodeSchema
    /**
     * The package name can be changed; the store address is built from it.
     */
    var appPackageName: String
    val storeUrl: String
}
