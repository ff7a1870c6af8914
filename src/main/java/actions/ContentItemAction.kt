/*
 * Copies a content row's value to the clipboard when the row's copy icon is tapped, then confirms
 * with a short toast.
 */
package actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.barcode.model.ContentScanData
import app.ui.adapter.ContentQrAdapter
import com.galtator.qrcode.barcodescanner.R

/** The copy icon of a content row on the detail screen: copies the row's value. */
class ContentItemAction(
    private val data: ContentScanData,
    private val context: Context,
    private val adapter: ContentQrAdapter,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is labelled with the "content" string and holds the row's value as plain text;
        // it replaces whatever the primary clip held before.
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.content), data.value))
        Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show()
    }
}
