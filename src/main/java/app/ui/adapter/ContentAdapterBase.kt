package app.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ads.BindingViewHolder as ContactLazyInit
import app.ui.base.ContentAdapterBase as ListAdapterBase

/**
 * A list adapter whose rows are bound through a binding of type [VB]: a subclass builds the
 * binding ([createViewHolder]) and fills it ([bindView]). A tap on a row reaches
 * [onItemClickListener] as (item, binding, position, 0).
 */
abstract class ContentAdapterBase<VB : ViewBinding, T>(mask: Int, clickable: Boolean) :
    ListAdapterBase<T>(mask, clickable) {

    var onItemClickListener: ((Any?, Any?, Any?, Any?) -> Any?)? = null

    init {
        // The base passes (item, position, holder); they are passed on as (item, binding,
        // position, 0). A holder that is not a BindingViewHolder throws ClassCastException.
        onItemClick = { item, position, holder, _ ->
            onItemClickListener?.invoke(item, (holder as ContactLazyInit).binding, position, 0)
        }
    }

    /**
     * Returns ViewBinding, not VB, so the compiler does not check the row type.
     */
    abstract fun createViewHolder(parent: ViewGroup): ViewBinding

    abstract fun bindView(holder: VB, data: T, position: Int, context: Context)

    final override fun onCreateViewHolder(parent: ViewGroup): ViewBinding = createViewHolder(parent)

    /**
     * The cast is unchecked after erasure; a binding of the wrong type only fails when bindView
     * first uses it as VB.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun bindItem(binding: ViewBinding, item: T, position: Int, context: Context) =
        bindView(binding as VB, item, position, context)
}
