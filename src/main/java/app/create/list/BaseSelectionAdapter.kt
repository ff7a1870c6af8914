/*
 * Shared base for color-list adapters. Every row gets a ColorItemBinding view, and the class holds
 * one selected value that subclasses compare against in bindItem. Setting that value through
 * setSelectedPosition also redraws all rows, while setting it through selectedIndex does not.
 */
package app.create.list

import android.view.LayoutInflater
import android.view.ViewGroup
import app.color.model.ColorItem
import app.ui.base.ContentAdapterBase
import app.ui.binding.ColorItemBinding
import androidx.viewbinding.ViewBinding as BindingViewHolder

abstract class BaseSelectionAdapter : ContentAdapterBase<ColorItem>(1, true) {

    @JvmField
    var selectedPosition = -1

    var selectedIndex: Int
        get() = selectedPosition
        set(value) {
            selectedPosition = value
        }

    final override fun onCreateViewHolder(parent: ViewGroup): BindingViewHolder {
        return ColorItemBinding.inflate(LayoutInflater.from(parent.context), parent)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}
