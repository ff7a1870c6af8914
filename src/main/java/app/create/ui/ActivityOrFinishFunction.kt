/*
 * A no-argument callback over a CreatePhoneFragment that, by kind, returns its host activity,
 * finishes that activity, or returns its title_type argument.
 */
package app.create.ui

import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity

class ActivityOrFinishFunction(
    private val owner: CreatePhoneFragment,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> owner.requireActivity() as CreateBarcodeActivity
        1 -> {
            owner.requireActivity().finish()
            Unit
        }

        else -> owner.arguments?.getString("title_type")
    }
}
