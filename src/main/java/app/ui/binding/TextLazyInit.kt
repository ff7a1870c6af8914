/*
 * Holds the ConstraintLayout root of fragment_view_code with four text buttons, two frame layouts,
 * two image views and a nested ToolbarBinding. It declares no inflate or bind, so its views arrive
 * ready-made through the constructor.
 */
package app.ui.binding

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding for fragment_view_code.xml (the view-code screen); its fragment finds the views and
 * builds it.
 */
class TextLazyInit(
    rootView: ConstraintLayout,
    val btnCopy: AppCompatTextView,
    val btnCustom: AppCompatTextView,
    val btnDownload: AppCompatTextView,
    val btnShare: AppCompatTextView,
    val frImage: FrameLayout,
    val frImageType2: FrameLayout,
    val imageViewBarcodeType2: ImageView,
    val ivQr: ImageView,
    val toolbar: ToolbarBinding,
) : ViewBinding {
    private val rootView: ConstraintLayout = rootView

    override fun getRoot(): ConstraintLayout = rootView
}
