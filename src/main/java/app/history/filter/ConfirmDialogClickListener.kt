/*
 * Acts on ConfirmRefreshDialogFragment's buttons, with type choosing the action. Type 0 resets the
 * CustomQrFragment host and refreshes its code, and type 2 applies the temporary barcode data and
 * navigates up. Every type then dismisses the dialog.
 */
package app.history.filter

import android.view.View
import app.garrirel.CustomQrFragment
import navigation.navigateUp

internal class ConfirmDialogClickListener(private val fragment: ConfirmRefreshDialogFragment, val type: Int) :View.OnClickListener {
    override fun onClick(v: View) {
        when(type){
            0->{
                fragment.listener?.let {
                    (it as CustomQrFragment).apply {
                        createViewModel.resetState()
                        refreshQrCode()
                        // After the reset, Confirm is enabled only if hasUnsavedChanges still
                        // reports edits.
                        binding.btnConfirm.isEnabled = hasUnsavedChanges()
                    }

                }
                fragment.dismiss()
                return
            }
            2->{
                fragment.listener?.let {
                    (it as CustomQrFragment).apply {
                        // barcodeDataTemp is committed to the view model before the screen is
                        // left.
                        createViewModel.applyQrCode(barcodeDataTemp)
                        navigateUp()
                    }
                }
                fragment.dismiss()
                return
            }
            else->{
                fragment.dismiss()
                return
            }
        }
    }

}
