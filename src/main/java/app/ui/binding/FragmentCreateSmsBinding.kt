package app.ui.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText

/**
 * View binding for frg_create_qr_with_sms.xml; its fragment finds the views and builds it.
 */
class FragmentCreateSmsBinding(
    root: ConstraintLayout,
    val btnCreate: TextView,
    val edtMessage: TextInputEditText,
    val edtPhoneNumber: TextInputEditText,
    val frCreate: FrameLayout,
    val frShadow: View,
    val toolbar: ToolbarBinding,
) : ViewBinding {
    /**
     * No view is checked here. phoneNumber and message return the same views as edtPhoneNumber and
     * edtMessage, so both names see the same text.
     */
    private val rootView: ConstraintLayout = root

    override fun getRoot(): ConstraintLayout = rootView

    // The names the form's callbacks use for the same fields.
    val phoneNumber: TextInputEditText get() = edtPhoneNumber
    val message: TextInputEditText get() = edtMessage
}
