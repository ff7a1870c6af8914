/*
 * Turns a ZXing decode result into a BarcodeDb record. buildResult asks parseContent to classify
 * the text, then overrides the schema to PRODUCT for linear formats. It also formats the result's
 * timestamp and copies two optional metadata entries. For QR codes, parseContent tries a fixed
 * chain of parsers joined by elvis operators, and the first non-null result wins. Because of this
 * order, an earlier match shadows every later parser, and TextResult catches whatever nothing else
 * claims.
 */
package app.result

import com.galtator.qrcode.barcodescanner.App
import app.barcode.model.BarcodeDb
import schema.BarcodeSchema
import app.scan.result.BarcodeSubtypeItem
import app.scan.result.BillingResponses
import app.scan.result.BookmarkParser
import app.scan.result.BookmarkResult
import app.scan.result.ContactResult
import app.scan.result.CryptocurrencyResult
import app.scan.result.DataBarcodeResult
import app.model.EventData
import app.scan.result.GeoResult
import app.scan.result.MapsResult
import app.scan.result.MmsResult
import app.scan.result.PhoneData
import app.scan.result.ProductData
import app.scan.result.TextResult
import app.create.ui.WifiConfig
import app.scan.result.parseVCard2
import export.hasAnyPrefix
import export.hasPrefix
import export.removePrefix
import app.measurement.AppComponent
import uc.formatDate
import uc.formatTime
import uc.parseVCard
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.ResultMetadataType

abstract class BarcodeResultParser {

    companion object {
        /** Builds a scan record from a decoded result; linear formats are always stored as products. */
        fun buildResult(result: Result): BarcodeDb {
            val format = result.barcodeFormat
            val content = result.text
            // The parsed contents become formattedText, while the raw decoded text is kept
            // unchanged in text.
            val parsedBarcodeResult: BarcodeSubtypeItem = parseContent(format, content)

            var item = parsedBarcodeResult.type
            // For example, an EAN_13 scan goes through parseContent as DataBarcodeResult, yet it
            // is stored with schema PRODUCT.
            oneDFormats.forEach { oneDensFormat ->
                if (oneDensFormat == format) {
                    item = BarcodeSchema.PRODUCT
                }
            }

            // The Result's timestamp is split into separate date and time strings by formatDate
            // and formatTime.
            val resultTimestamp = result.timestamp
            // Each metadata lookup yields null if the map is absent or the value is not a String,
            // because of the safe cast.
            return BarcodeDb(
                text = result.text,
                formattedText = parsedBarcodeResult.contents,
                format = format,
                schema = item,
                date = resultTimestamp.formatDate(),
                time = resultTimestamp.formatTime(),
                errorCorrectionLevel = result.resultMetadata?.get(ResultMetadataType.ERROR_CORRECTION_LEVEL) as? String?,
                country = result.resultMetadata?.get(ResultMetadataType.POSSIBLE_COUNTRY) as? String?,
            )
        }

        fun parseContent(barcodeFormat: BarcodeFormat, text: String):
                BarcodeSubtypeItem {
            // Every non-QR format, including 2D ones such as DATA_MATRIX, skips content parsing
            // and keeps the text as data.
            return if (barcodeFormat != BarcodeFormat.QR_CODE) {
                DataBarcodeResult(text)
            } else {
                run {
                    // Store-link text is set on the object from AppComponent.getLazyContact, and
                    // that object is then returned.
                    if (text.hasAnyPrefix(App.storePrefixes)) {
                        AppComponent.getLazyContact().text = text
                        AppComponent.getLazyContact()
                    } else null
                } ?: run {
                    if (text.hasAnyPrefix(BillingResponses.PREFIXES)) BillingResponses(text) else null
                } ?: run {
                    if (text.hasAnyPrefix(MapsResult.MAPS_PREFIXES)) MapsResult(text) else null
                } ?: run {
                    // A null from parseProduct passes control on to the phone check.
                    val r = ProductData.parseProduct(text); r
                } ?: run {
                    if (text.hasPrefix("tel:")) {
                        // For example, "tel:+123" yields PhoneData("+123").
                        val phone = text.removePrefix("tel:")
                        PhoneData(phone)
                    } else null
                } ?: run {
                    // Unlike tel, the geo text is passed on with its prefix still attached.
                    if (text.hasPrefix("geo:")) GeoResult(text) else null
                } ?: run {
                    if (text.hasPrefix("MEBKM:")) {
                        var title: String? = null
                        var url: String? = null
                        // For example, "MEBKM:TITLE:Home;URL:a.b;;" gives title "Home" and url
                        // "a.b". Missing fields stay null, and a repeated field keeps its last
                        // value.
                        text.removePrefix("MEBKM:").split(";").forEach {
                            if (it.hasPrefix("TITLE:")) {
                                title = it.removePrefix("TITLE:")
                            } else if (it.hasPrefix("URL:")) {
                                url = it.removePrefix("URL:")
                            }
                        }
                        BookmarkResult(title, url)
                    } else null
                } ?: run {
                    // This vCard parser runs before the MMS, MECARD and parseVCard2 checks, so
                    // text it accepts never reaches them.
                    val r = text.parseVCard(); r
                } ?: run {
                    if (text.hasPrefix("mmsto:")) {

                        // For example, "mmsto:5:a:b" gives parts "5", "a" and "b". Any part past
                        // the end is null, and any part after the third colon-separated piece is
                        // dropped.
                        val s = text.removePrefix("mmsto:").split(":")
                        MmsResult(s.getOrNull(0), s.getOrNull(1), s.getOrNull(2))

                    } else null
                } ?: run {
                    WifiConfig.parseWifi(text)
                } ?: run {

                    BookmarkParser.parse(text = text)
                } ?: run {
                    // Cryptocurrency URI: scheme:address?label=...&amount=...&message=...
                    val data = text.split(":")
                    // Only the text up to the second colon is examined, so an address or parameter
                    // containing ':' is cut short.
                    val scheme = data.getOrNull(0).orEmpty()
                    // The scheme comparison ignores case, and the original casing is kept in the
                    // result.
                    val supported = CryptocurrencyResult.SUPPORTED_SCHEMES.any { scheme.equals(it, ignoreCase = true) }
                    if (supported) {
                        // For example, with a supported scheme S, "S:abc?amount=1&label=x" gives
                        // address "abc", amount "1", label "x" and message null.
                        val dataPart = data.getOrNull(1).orEmpty().split("?")
                        val address = dataPart.getOrNull(0)
                        val parameters = dataPart.getOrNull(1).orEmpty().split("&")
                        var label: String? = null
                        var amount: String? = null
                        var message: String? = null
                        parameters.forEach {
                            if (it.hasPrefix("label=")) {
                                label = it.removePrefix("label=")
                            } else if (it.hasPrefix("amount=")) {
                                amount = it.removePrefix("amount=")
                            } else if (it.hasPrefix("message=")) {
                                message = it.removePrefix("message=")
                            }
                        }
                        CryptocurrencyResult(
                            scheme = scheme,
                            address = address,
                            label = label,
                            amount = amount,
                            message = message,
                        )
                    } else null
                } ?: run {
                    // Calendar parsing runs only after every check above has returned null.
                    EventData.parseCalendar(text)
                } ?: run {
                    if (text.hasPrefix("MECARD:")) {
                        var lastName: String? = null
                        var firstName: String? = null
                        var nickname: String? = null
                        var phone: String? = null
                        var email: String? = null
                        var birthday: String? = null
                        var note: String? = null
                        var address: String? = null
                        // For example, "MECARD:N:B,A;TEL:1;;" gives lastName "B", firstName "A"
                        // and phone "1". Every other field stays null.
                        text.removePrefix("MECARD:").split(";").forEach {
                            if (it.hasPrefix("N:")) {
                                // The name field holds "last,first".
                                val names = it.removePrefix("N:").split(",")
                                // If the name has no comma, firstName is null and the whole value
                                // becomes lastName.
                                lastName = names.getOrNull(0)
                                firstName = names.getOrNull(1)
                            } else if (it.hasPrefix("NICK:")) {
                                nickname = it.removePrefix("NICK:")
                            } else if (it.hasPrefix("TEL:")) {
                                phone = it.removePrefix("TEL:")
                            } else if (it.hasPrefix("EMAIL:")) {
                                email = it.removePrefix("EMAIL:")
                            } else if (it.hasPrefix("BDAY:")) {
                                birthday = it.removePrefix("BDAY:")
                            } else if (it.hasPrefix("NOTE:")) {
                                note = it.removePrefix("NOTE:")
                            } else if (it.hasPrefix("ADR:")) {
                                address = it.removePrefix("ADR:")
                            }
                        }
                        ContactResult(firstName, lastName, nickname, phone, email, birthday, note, address)
                    } else null
                } ?: run {
                    val r = text.parseVCard2(); r
                } ?: run {
                    // Because of this last fallback, parseContent never returns null for QR text.
                    TextResult(text)
                }
            }
        }

        /**
         * Linear (one-dimensional) formats whose parsed type buildResult replaces with PRODUCT,
         * whatever their content.
         */
        val oneDFormats = listOf(
            BarcodeFormat.EAN_13,
            BarcodeFormat.EAN_8,
            BarcodeFormat.UPC_E,
            BarcodeFormat.UPC_A,
            BarcodeFormat.CODABAR,
            BarcodeFormat.CODE_39,
            BarcodeFormat.CODE_93,
            BarcodeFormat.CODE_128,
            BarcodeFormat.UPC_EAN_EXTENSION,
        )
    }
}
