package app.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.barcode.model.CreateType
import app.ui.binding.ItemCreateTypeBinding

/** The code types of the Create tab, as icon and name tiles; a tap goes to [onItemClick]. */
class CreateTypeAdapter(types: List<CreateType>) : ItemListAdapter<CreateType>(1, true) {

    init {
        // The types are copied, so later changes to the given list don't reach the adapter.
        submitData(ArrayList<Any?>(types), false)
    }

    override fun createItemBinding(parent: ViewGroup): ViewBinding =
        ItemCreateTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bindItem(binding: ViewBinding, item: CreateType, position: Int, context: Context) {
        // The cast holds because createItemBinding only makes ItemCreateTypeBinding.
        binding as ItemCreateTypeBinding
        binding.ivIcon.setImageResource(item.icSource)
        binding.tvName.text = item.name
    }
}
