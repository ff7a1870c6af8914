package app.viewholder

import android.view.View
import app.barcode.model.QrGroup
import app.favorite.FavoriteAdapter
import app.ui.binding.ItemFavoriteBinding

/** The "more" button of a favourite row: hands the row and the tapped view to the adapter's menu. */
class ItemClickListener(
    private val adapter: FavoriteAdapter,
    private val data: QrGroup,
    private val binding: ItemFavoriteBinding,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Nothing happens if the adapter has no onItemAction; the tapped view is passed along with
        // the row.
        adapter.onItemAction?.invoke(data, view)
    }
}
