package app.ui.binding

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding for item_icon.xml; its fragment finds the views and builds it.
 */
class ImageItemBinding(
    root: ConstraintLayout,
    val father: FrameLayout,
    val father2: FrameLayout,
    val ivImage: ImageView,
    val ivImage2: ImageView,
) : ViewBinding {
    /**
     * The root is held privately, so it is reachable only through getRoot.
     */
    private val rootView: ConstraintLayout = root

    override fun getRoot(): ConstraintLayout = rootView
}
