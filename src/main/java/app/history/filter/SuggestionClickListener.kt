/*
 * Handles the two buttons of PhoneFragmentDirections: index 0 only closes the dialog, and any
 * other index starts barcode creation and then closes it.
 */
package app.history.filter

import android.util.Log
import android.view.View
import app.create.ui.CreateBarcodeFragment
import app.scan.result.BarcodeResultNavigator
import com.galtator.qrcode.barcodescanner.R

class SuggestionClickListener(dialogFragment: PhoneFragmentDirections, which: Int) :
    View.OnClickListener {
    val dialog = dialogFragment
    val index = which
    override fun onClick(it: View) {
        when (index) {
            0 -> {
                PhoneFragmentDirections.defaultValue
                dialog.closeDialog(false, false)
            }
            else -> {
                PhoneFragmentDirections.defaultValue
                val listener = dialog.listener
                if (listener != null) {
                    // The cast throws ClassCastException if the attached listener is not a
                    // CreateBarcodeFragment. With no listener, the dialog is still closed below
                    // without anything being created.
                    val fragment = listener as CreateBarcodeFragment
                    Log.d("faefwfse", "onConfirmCreateQrListener: True")
                    val activity = fragment.createBarcodeActivity
                    // The navigator is built from the fragment's current barcodeContent, and the
                    // barcode string is used as the title.
                    val navigator = BarcodeResultNavigator(fragment.barcodeContent)
                    val title = fragment.getString(R.string.barcode)
                    activity.createBarcode(navigator, title, true)
                }
                dialog.closeDialog(false, false)
            }
        }
    }
}
