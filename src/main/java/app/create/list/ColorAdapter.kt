/*
 * Binds a list of ColorItem rows and paints each row's container with the item's b value. A row is
 * marked selected when b equals selectedColor and no "none" choice is active. Row clicks go to
 * onColorClick, and turning the none state on clears selectedColor and fires onNoneClick.
 */
package app.create.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.color.model.ColorItem
import app.ui.base.ContentAdapterBase
import app.ui.binding.ColorItemBinding
import androidx.viewbinding.ViewBinding as BindingViewHolder
import app.garrirel.ColorClickListener
import app.garrirel.ColorNoneListener
import views.setClickListener

class ColorAdapter(
    val onNoneClick: ColorNoneListener,
    val onColorClick: ColorClickListener
) : ContentAdapterBase<ColorItem>(1, true) {

    var selectedColor = -1
    @JvmField
    var noneSelected = false
    override fun onCreateViewHolder(parent: ViewGroup): BindingViewHolder {
        return ColorItemBinding.inflate(LayoutInflater.from(parent.context), parent)
    }

    override fun bindItem(holder: BindingViewHolder, item: ColorItem, position: Int, context: Context) {
        val binding = holder as ColorItemBinding
        binding.colorContainer.setClickListener { onColorClick.invoke(item) }

        binding.colorContainer.setBackgroundColor(item.b)
        // Both checks are needed, because while noneSelected is true no row shows as selected,
        // even if selectedColor is set to a matching value.
        binding.parentContainer.isSelected = item.b == selectedColor && !noneSelected


    }

    /** The same as [setNoneSelected], under the name the customiser uses. */
    fun updateNoneState(noneSelected: Boolean) = setNoneSelected(noneSelected)

    fun setNoneSelected(noneSelected: Boolean) {
        // Returning early on an unchanged value means onNoneClick fires only on a false-to-true
        // change, and no redraw happens when nothing changed.
        if (this.noneSelected == noneSelected) return
        this.noneSelected = noneSelected
        if (noneSelected) {
            selectedColor = -1
            onNoneClick.invoke()

        }
        notifyDataSetChanged()
    }
}
