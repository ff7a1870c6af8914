package app.ui.base

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ads.AdsListAdapter
import app.ads.WrapData

/**
 * A list adapter of plain rows (no ad slots are added): [mask] and [clickable] as in
 * [AdsListAdapter]; a subclass gives each row's binding and binds its item.
 */
abstract class ContentAdapterBase<T>(mask: Int, clickable: Boolean) : AdsListAdapter<T>(mask, clickable) {

    /** The binding of a new row. */
    abstract fun onCreateViewHolder(parent: ViewGroup): ViewBinding

    final override fun createItemBinding(parent: ViewGroup): ViewBinding = onCreateViewHolder(parent)

    /** Shows [list] in place of the current rows. */
    fun setItems(list: List<T>) {
        // The list is cleared and refilled in place, then every row is rebound without item
        // animations; an empty list clears all rows.
        items.clear()
        list.mapTo(items) { WrapData(t = it) }
        notifyDataSetChanged()
    }
}
