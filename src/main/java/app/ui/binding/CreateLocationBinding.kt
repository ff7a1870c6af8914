/*
 * Groups a toolbar binding, latitude and longitude text fields, a create button with its frame,
 * and a shadow view, all stored as passed. The root is held privately and getRoot returns it as a
 * ConstraintLayout.
 */
package app.ui.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText

/**
 * View binding for frg_create_qr_with_location.xml; its fragment finds the views and builds it.
 */
class CreateLocationBinding(
    root: ConstraintLayout,
    val toolbar: ToolbarBinding,
    val edtLatitude: TextInputEditText,
    val edtLongitude: TextInputEditText,
    val frCreate: FrameLayout,
    val btnCreate: TextView,
    val frShadow: View,
) : ViewBinding {
    private val rootView: ConstraintLayout = root

    override fun getRoot(): ConstraintLayout = rootView
}
