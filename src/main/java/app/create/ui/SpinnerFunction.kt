/*
 * A no-argument callback over a CreateBarcodeFragment that, by kind, returns the host activity,
 * finishes it, or refreshes the spinner list and resets the drop-down arrow. Any kind above 2
 * returns the title_type argument.
 */
package app.create.ui

import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity

class SpinnerFunction(
    private val owner: CreateBarcodeFragment, private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> owner.requireActivity() as CreateBarcodeActivity
        1 -> {
            owner.requireActivity().finish()
            Unit
        }

        2 -> {
            owner.spinnerAdapter.notifyDataSetChanged()
            owner.binding.dropDownIcon.setImageResource(R.drawable.ic_drop_down)
            Unit
        }

        else -> owner.arguments?.getString("title_type")
    }
}
