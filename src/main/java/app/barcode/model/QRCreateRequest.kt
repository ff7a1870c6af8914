/*
 * Serializable request pairing content text with an optional ContentKind.
 */
package app.barcode.model

import java.io.Serializable

data class QRCreateRequest(val content: String, val typeCreate: ContentKind?): Serializable {
}
