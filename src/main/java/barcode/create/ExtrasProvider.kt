/*
 * Reads one creation setting from the activity's launch intent, chosen by type: 0 gives a barcode
 * format, 1 a schema, and anything else the default text.
 */
package barcode.create

import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity
import schema.BarcodeSchema
import com.google.zxing.BarcodeFormat

class ExtrasProvider(val type: Int, val activity: CreateBarcodeActivity) : () -> Any? {

    override fun invoke(): Any? {
        when (type) {
            // A missing extra gives -1, which getOrNull turns into null, so the format falls back
            // to QR_CODE while the schema case returns null.
            0 -> return BarcodeFormat.values()
                .getOrNull(activity.intent?.getIntExtra("barcode_format_key", -1) ?: -1)
                ?: BarcodeFormat.QR_CODE

            1 -> return BarcodeSchema.values().getOrNull(activity.intent?.getIntExtra("barcode_schema_key", -1) ?: -1)
            else -> return activity.intent?.getStringExtra("default_text_key").orEmpty()
        }
    }
}
