package history

import app.barcode.model.QrGroup
import app.favorite.FavoriteAdapter

/** Row taps of a selecting list, chosen by [kind]: 2 marks or unmarks the tapped row. */
class ItemActionLambda(private val adapter: FavoriteAdapter, private val kind: Int) : (QrGroup, Int) -> Unit {
    override fun invoke(item: QrGroup, position: Int) {
        // Every other kind ignores the tap.
        when (kind) {
            2 -> adapter.toggleSelection(position, item)
        }
    }
}
