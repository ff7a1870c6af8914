/*
 * Parcelable record of one scanned or generated barcode. It holds the raw and formatted text,
 * format and schema, plus display options such as colors, gradient, background template and logo.
 * date and time default to the moment of construction, each formatted by ConverterSet. The var
 * fields can be changed on an existing instance, and equality still includes them.
 */
package app.barcode.model

import android.graphics.Color
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.galtator.qrcode.barcodescanner.R
import converter.ConverterSet
import com.google.zxing.BarcodeFormat
import kotlinx.parcelize.Parcelize
import schema.BarcodeSchema

@Parcelize
data class BarcodeDb(
    val id: Long = 0,
    val text: String,
    val formattedText: String,
    val format: BarcodeFormat,
    val schema: BarcodeSchema,
    val date: String = ConverterSet.formatDate(System.currentTimeMillis()),
    val time: String = ConverterSet.formatTime(System.currentTimeMillis()),
    val errorCorrectionLevel: String? = null,
    val country: String? = null,
    var name: String? = null,
    val isGenerated: Boolean = false,
    var isFavorite: Boolean = false,
    val checkDelete: Boolean = false,
    var color: Int = Color.BLACK,
    var colorTop: Int = Color.BLACK,
    var colorBottom: Int = Color.BLACK,
    var colorBackground: Int = Color.WHITE,
    var backgroundTemplate: String? = null,
    var logo: String? = null,
    var isGradient: Boolean = false
) : Parcelable {
    @get:DrawableRes
    val isIconResource: Int
        get() {
            // Icon chosen by the schema's position in its enum
            return when (schema.ordinal) {
                // Ordinals 5 and 13 share the contact icon. Any ordinal not listed, such as 0 or
                // 11, falls to the website icon. Reordering BarcodeSchema's constants changes
                // which icon each record shows.
                5, 13 -> R.drawable.ic_contact_main
                6 -> R.drawable.ic_app_main
                7 -> R.drawable.ic_email_main
                8 -> R.drawable.ic_location_main
                9 -> R.drawable.ic_phone_main
                10 -> R.drawable.ic_sms_main
                12 -> R.drawable.ic_event_main
                14 -> R.drawable.ic_wifi_main
                15 -> R.drawable.ic_text_main
                16 -> R.drawable.ic_product_code
                else -> R.drawable.ic_website_main
            }
        }
}
