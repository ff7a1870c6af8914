package app.ui.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText

/**
 * View binding for frg_create_qr_with_phone.xml; its fragment finds the views and builds it.
 */
class CreatePhoneFragmentBinding(
    constraintLayout: ConstraintLayout,
    val btnCreate: TextView,
    val edtPhoneNumber: TextInputEditText,
    val frCreate: FrameLayout,
    val frShadow: View,
    val toolbar: ToolbarBinding,
) : ViewBinding {
    /**
     * The constructor checks nothing, so the fragment must pass views from
     * frg_create_qr_with_phone.xml; phoneInput and edtPhoneNumber are the same view.
     */
    private val rootView: ConstraintLayout = constraintLayout

    override fun getRoot(): ConstraintLayout = rootView

    /** The name the form's callbacks use for the number field. */
    val phoneInput: TextInputEditText get() = edtPhoneNumber
}
