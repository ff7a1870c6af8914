/*
 * Holds five views of the fragment_favorite layout as read-only properties set by its constructor,
 * with no lookup of its own.
 */
package app.ui.binding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** Binding for the fragment_favorite layout (built by FavoriteFragment). */
class FragmentFavoriteBinding(
    val rootView: ConstraintLayout,
    val btnCreate: TextView,
    val luNoData: LinearLayout,
    val rcvBarcode: RecyclerView,
    val toolbar: ToolbarBinding,
) : ViewBinding {
    /**
     * Satisfies ViewBinding by returning the same rootView property.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
