package listactions

import app.barcode.model.QrGroup
import app.favorite.FavoriteAdapter

/** A row's choose tap in selection mode (kind 1): toggles the row's selection in [adapter]. */
class FavoriteAdapterLambda(private val adapter: FavoriteAdapter, private val kind: Int) : (QrGroup, Int) -> Unit {
    /**
     * Position and item go to the adapter together on every call.
     */
    override fun invoke(item: QrGroup, position: Int) {
        adapter.toggleSelection(position, item)
    }
}
