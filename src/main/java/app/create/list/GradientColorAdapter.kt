/*
 * Binds ColorEntry rows as two-stop gradients, drawing b[0] at the top and b[1] at the bottom of
 * each swatch. A row is highlighted only when both entries match selectedFirstColor and
 * selectedSecondColor and the view model's thirdView is ColorKind.COlOR_MULTIPLE. Tapping a row
 * passes its entry to onGradientClick.
 */
package app.create.list

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import app.color.model.ColorEntry
import app.create.kind.ColorKind
import app.customcolor.CustomColorCallback
import app.ui.base.ContentAdapterBase
import app.ui.binding.ColorItemBinding
import androidx.viewbinding.ViewBinding as BindingViewHolder
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel
import views.setClickListener

class GradientColorAdapter(
    val viewModel: CreateBarCodeViewModel,
    val onGradientClick: CustomColorCallback
) :
    ContentAdapterBase<ColorEntry>(1, true) {

    var selectedFirstColor: Int = -1
    var selectedSecondColor: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup): BindingViewHolder {
        return ColorItemBinding.inflate(LayoutInflater.from(parent.context), parent)
    }

    override fun bindItem(holder: BindingViewHolder, item: ColorEntry, position: Int, context: Context) {
        val binding = holder as ColorItemBinding
        // This indexes b[0] and b[1] directly, so every entry needs at least two values or binding
        // throws. While both selections are still -1, only an entry whose first two values are -1
        // can match.
        val isSelected = item.b[0] == selectedFirstColor && item.b[1] == selectedSecondColor
        val condition=  viewModel.thirdView.value==ColorKind.COlOR_MULTIPLE
        if (isSelected && condition) {
            binding.parentContainer.isSelected = true
        } else {
            binding.parentContainer.isSelected = false
        }
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(item.b[0], item.b[1])
        )
        binding.colorContainer.background = gradientDrawable
        binding.parentContainer.setClickListener {
            onGradientClick.invoke(item)
        }
    }
}
