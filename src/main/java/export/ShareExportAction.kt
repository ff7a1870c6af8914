/*
 * Shares an exported file through ContextUtils.shareFile, or shows a short error toast when no
 * file reference was produced.
 */
package export

import android.content.Context
import android.widget.Toast
import com.galtator.qrcode.barcodescanner.R
import java.io.File
import files.ContextUtils

class ShareExportAction(
    private val fileRef: File?, private val context: Context
) {

    fun share() {
        if (fileRef != null) {
            ContextUtils.shareFile(context, fileRef)
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.error_occurred),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
