/*
 * Reacts to radio group changes for two screens chosen by index: 0 means a HistoryFilterDialog,
 * and any other value means a WifiQrFragment.
 */
package app.history.filter

import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import app.create.ui.WifiQrFragment
import com.galtator.qrcode.barcodescanner.R

class RadioCheckedListener(targetFragment: Fragment, which: Int) : RadioGroup.OnCheckedChangeListener {
    val fragment = targetFragment
    val index = which
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (index) {
            // The bare cast on the next line smart-casts fragment for the calls after it, and it
            // throws ClassCastException if the fragment type does not match the index.
            0 -> {
                (fragment as HistoryFilterDialog)
                HistoryFilterDialog.DEFAULT_SORT
                fragment.updateApplyButton()
            }
            else -> {
                (fragment as WifiQrFragment)
                WifiQrFragment.DEFAULT_FLAG
                // WPA/WPA2 and WEP need a password, so the field is shown. None hides the field
                // with INVISIBLE, which keeps its space, and clears any typed text. Any other
                // checked id changes nothing.
                when {
                    (checkedId == R.id.radio_wpa_wpa2 || checkedId == R.id.radio_wep) -> {
                        fragment.viewModel.needsPassword.value = true
                        fragment.binding.textInputLayout.visibility = View.VISIBLE
                    }
                    checkedId == R.id.radio_none -> {
                        fragment.viewModel.needsPassword.value = false
                        fragment.binding.textInputLayout.visibility = View.INVISIBLE
                        fragment.binding.edtPassword.setText("")
                    }
                }
            }
        }
    }
}
