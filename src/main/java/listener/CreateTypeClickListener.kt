package listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.barcode.model.CreateType
import app.create.ui2.CreateFragment

/** A tapped tile of the Create tab: kind 1 opens the create form of its type. */
class CreateTypeClickListener(
    private val fragment: CreateFragment,
    private val kind: Int,
) : (Any?, Int, RecyclerView.ViewHolder, View) -> Unit {
    override fun invoke(item: Any?, position: Int, holder: RecyclerView.ViewHolder, view: View) {
        when (kind) {
            // Other kinds, and an item that is not a CreateType (null included), do nothing.
            1 -> (item as? CreateType)?.let { fragment.selectType(it) }
        }
    }
}
