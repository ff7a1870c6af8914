/*
 * EventBus event that carries a list of barcodes to delete.
 */
package events

import app.barcode.model.BarcodeDb

data class DeleteItemBarcode (val list: ArrayList<BarcodeDb>)
