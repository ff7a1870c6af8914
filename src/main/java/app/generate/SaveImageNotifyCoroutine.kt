/*
 * Passes the save-done string to v5_2.k when the gallery stream is non-null, and the error string
 * otherwise; it is called on the main thread after a barcode bitmap save.
 */
package app.generate

import com.google.android.gms.internal.play_billing.v5_2
import com.galtator.qrcode.barcodescanner.R
import java.io.OutputStream

class SaveImageNotifyCoroutine(private val stream : OutputStream?,private val context : GenerateQrFragment){
     fun showResult() {
         if (stream != null) {
             v5_2.k(context, R.string.save_done)
         } else {
             v5_2.k(context, R.string.error_occurred)
         }
    }
}
