/*
 * EventBus event that carries the QR group to remove.
 */
package events

import app.barcode.model.QrGroup

data class RemoveBarcodeEvent (val data: QrGroup)
