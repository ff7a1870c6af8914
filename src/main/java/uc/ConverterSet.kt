package uc

import android.content.Context
import android.content.Intent
import app.barcode.model.BarcodeDb
import app.options.DetailOptions
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.ZenveVexContainerActivity

/** The phone number and text of an SMS code. */
data class SmsData(val phone: String?, val message: String?)

/** The app's conversions under the names the detail screen uses. */
object ConverterSet {
    /** Reads "smsto:number:text" and "sms:number?body=text". */
    @JvmStatic
    fun parseSms(text: String): SmsData? {
        val lower = text.lowercase()
        return when {
            lower.startsWith("smsto:") || lower.startsWith("mmsto:") -> {
                // Both prefixes are six characters, so one substring drops either; the number
                // keeps its case.
                val rest = text.substring(6)
                val i = rest.indexOf(':')
                // Text after the first colon is the message, colons included: "smsto:1:a:b" gives
                // 1 and "a:b".
                if (i < 0) SmsData(rest, null) else SmsData(rest.substring(0, i), rest.substring(i + 1))
            }
            lower.startsWith("sms:") -> {
                val rest = text.substring(4)
                val number = rest.substringBefore('?')
                // Only "?body=" is read; other query keys, or an empty body, give a null message.
                val body = rest.substringAfter("?body=", "").ifEmpty { null }
                SmsData(number, body)
            }
            else -> null
        }
    }

    @JvmStatic
    fun formatDate(millis: Long): String = converter.ConverterSet.formatDate(millis)

    /** The intent that opens the detail screen of [record]. */
    @JvmStatic
    fun detailIntent(context: Context, record: BarcodeDb, options: DetailOptions?): Intent =
        ZenveVexContainerActivity.intentFor(context, record, options)
}
