package app.ui.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * View binding for frg_create_qr_with_wifi.xml; its fragment finds the views and builds it.
 */
class WifiQrBinding(
    root: ConstraintLayout,
    val btnCreate: TextView,
    val edtNetworkName: TextInputEditText,
    val edtPassword: TextInputEditText,
    val frCreate: FrameLayout,
    val frShadow: View,
    val securityModeRadioGroup: RadioGroup,
    val textInputLayout: TextInputLayout,
    val toolbar: ToolbarBinding,
) : ViewBinding {
    /**
     * Kept private; getRoot is the only way to reach the root, as ViewBinding expects.
     */
    private val rootView: ConstraintLayout = root

    /**
     * Returns the concrete ConstraintLayout, so callers need no cast.
     */
    override fun getRoot(): ConstraintLayout = rootView

    // The names the form's callbacks use for the same views.
    val ssidInput: TextInputEditText get() = edtNetworkName
    /**
     * These getters read the same fields each time, so both names always give the same view
     * objects.
     */
    val passwordInput: TextInputEditText get() = edtPassword
    val securityGroup: RadioGroup get() = securityModeRadioGroup
}
