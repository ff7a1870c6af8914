/*
 * Groups the views of one create screen: a nested toolbar binding, a search bar made of back and
 * close frames and an edit field, an image (bgNoData), a circular progress bar and a RecyclerView.
 * Each is stored as passed.
 */
package app.ui.binding

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.mikhaellopez.circularprogressbar.CircularProgressBar

/**
 * View binding for frg_create_qr_with_app.xml; its fragment finds the views and builds it.
 */
class CreateAppBinding(
    root: ConstraintLayout,
    val toolbar: ToolbarBinding,
    val bgNoData: ImageView,
    val btnBack: FrameLayout,
    val btnClose: FrameLayout,
    val edtSearch: AppCompatEditText,
    val frameLayout: FrameLayout,
    val layoutSearchFather: ConstraintLayout,
    val loading: CircularProgressBar,
    val rvApp: RecyclerView,
) : ViewBinding {
    /**
     * The root is kept private and reached only through getRoot, typed as ConstraintLayout.
     */
    private val rootView: ConstraintLayout = root

    override fun getRoot(): ConstraintLayout = rootView
}
