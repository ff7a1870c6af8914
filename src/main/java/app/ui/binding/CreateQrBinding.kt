/*
 * Keeps the already-found views of the URL-creation screen as read-only properties. It has no
 * inflate or bind step, so whoever constructs it must pass in every view, the toolbar's
 * ToolbarBinding included.
 */
package app.ui.binding

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding for frg_create_qr_with_url.xml; its fragment finds the views and builds it.
 */
class CreateQrBinding(
    rootView: ConstraintLayout,
    val toolbar: ToolbarBinding,
    val editText: EditText,
    val tvHint1: TextView,
    val tvHint2: TextView,
    val tvHint3: TextView,
    val tvHint4: TextView,
    val selectAppName: TextView,
    val frCreate: FrameLayout,
    val btnCreate: TextView,
    val frShadow: View,
) : ViewBinding {
    private val rootView: ConstraintLayout = rootView

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout type
     * without casting.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
