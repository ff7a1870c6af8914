package com.applovin.mediation.nativeAds

import android.view.View
import androidx.fragment.app.DialogFragment
import app.create.ui.WifiQrFragment
import app.generate.GenerateQrFragment
import launcher.ActivityLauncher

/**
 * Click listener shared by several screens; [kind] selects what a click does.
 */
class a_2(private val owner: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // An unknown kind throws instead of doing nothing, so a wrong kind shows at the first
        // click.
        when (kind) {
            // The cancel button of the history filter and the OK card of the purchase dialog close
            // their dialog.
            7, 8 -> (owner as DialogFragment).dismiss()
            // Copy on the Complete screen puts the code's text on the clipboard.
            13 -> (owner as GenerateQrFragment).run { ActivityLauncher.copyToClipboard(requireContext(), barcodeData.text) }
            // The Wi-Fi form's eye icon shows or hides the password.
            16 -> (owner as WifiQrFragment).run { showPassword = !showPassword; updatePasswordVisibility() }
            else -> throw IllegalArgumentException("Unknown click kind $kind")
        }
    }
}
