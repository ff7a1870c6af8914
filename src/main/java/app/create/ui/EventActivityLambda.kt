/*
 * Supplies values for CreateLocationFragment by type code: 0 returns the host cast to
 * CreateBarcodeActivity, 1 finishes the host and returns Unit, and any other returns the
 * title_type argument or null.
 */
package app.create.ui

import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity

class EventActivityLambda(val fragment: CreateLocationFragment, val type: Int) : () -> Any?{
    override fun invoke(): Any? {
        return when (type) {
            0 -> fragment.requireActivity() as CreateBarcodeActivity
            1 -> fragment.requireActivity().finish()
            else -> fragment.arguments?.getString("title_type")
        }
    }
}
