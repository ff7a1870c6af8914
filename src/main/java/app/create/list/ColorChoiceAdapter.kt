/*
 * Fills a color list for one of two screens, chosen by mode. In mode 0, selection depends on the
 * view model's thirdView being ColorKind.COLOR_SINGLE, and in any other mode on secondView being
 * BackgroundMode.COLOR. In both cases a row is highlighted only when its b value also equals the
 * inherited selectedPosition, and a tap hands the item to onColorSelected.
 */
package app.create.list

import android.content.Context
import app.color.model.ColorItem
import app.create.kind.BackgroundMode
import app.create.kind.ColorKind
import app.ui.binding.ColorItemBinding
import androidx.viewbinding.ViewBinding as BindingViewHolder
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel

class ColorChoiceAdapter(
    val viewModel: CreateBarCodeViewModel,
    val onColorSelected: (ColorItem) -> Unit,
    val mode: Int
) : BaseSelectionAdapter() {

    override fun bindItem(
        holder: BindingViewHolder,
        item: ColorItem,
        position: Int,
        context: Context
    ) {
        when (mode) {
            0 -> bindColorItem(holder as ColorItemBinding, item, context)
            else -> bindColorItem(holder as ColorItemBinding, item, context)
        }
    }

    fun bindColorItem(binding: ColorItemBinding, color: ColorItem, context: Context) {
        when (mode) {
            0 -> {
                // selectedPosition is compared with the item's b value, not with the row index, so
                // a selectedPosition of 5 highlights every row whose b is 5 while thirdView is
                // COLOR_SINGLE.
                val isSelected = viewModel.thirdView.value == ColorKind.COLOR_SINGLE && color.b == selectedPosition
                binding.parentContainer.isSelected = isSelected
                binding.parentContainer.setOnClickListener {
                    onColorSelected(color)
                }
                binding.colorContainer.setBackgroundColor(color.b)
            }
            else -> {
                val isSelected = viewModel.secondView.value == BackgroundMode.COLOR && color.b == selectedPosition
                binding.parentContainer.isSelected = isSelected
                binding.parentContainer.setOnClickListener {
                    onColorSelected(color)
                }
                binding.colorContainer.setBackgroundColor(color.b)
            }
        }
    }
}
