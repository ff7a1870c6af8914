/*
 * A click handler that re-binds the clicked row, then stores its position as the adapter's current
 * one. With kind 0 the owner is an AdsListAdapter and its position field is extraCount. With any
 * other kind the owner is a ContentAdapterBase and its field is selectedPosition.
 */
package app.ads

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import content.ContentAdapterBase
import content.ContentViewHolder
import kotlin.jvm.internal.Lambda

class ClickLambda(
    val owner: RecyclerView.Adapter<*>,
    val position: Int,
    val holder: RecyclerView.ViewHolder,
    val kind: Int
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        when (kind) {
            0 -> {
                // The binder gets the previous extraCount before it is overwritten. For example, a
                // click at 3 after 1 passes 1 and then stores 3.
                val adapter = owner as AdsListAdapter
                val position = position
                val viewHolder = holder
                val listItem = adapter.items[position] as WrapData<*>
                // The binder runs only when the wrapper's data is non-null, but extraCount is
                // updated either way.
                listItem.data?.apply { adapter.adBinder(this, (viewHolder as BindingViewHolder).binding, position, adapter.extraCount) }
                adapter.extraCount = position
            }
            else -> {
                val adapter = owner as ContentAdapterBase
                val position = position
                val viewHolder = holder as ContentViewHolder
                val listItem = adapter.items[position]
                adapter.itemBinder(listItem, viewHolder.binding, position, adapter.selectedPosition)
                adapter.selectedPosition = position
            }
        }
    }
}
