/*
 * By type, returns from the EventFragment either its host as CreateBarcodeActivity (0), Unit after
 * finishing the host (1), or its title_type argument, which may be null.
 */
package app.create.ui

import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity

class ScheduleFragmentGetter(
    private val type: Int,
    private val fragment: EventFragment,
) : () -> Any? {
    override fun invoke(): Any? {
        with(fragment) {
            return when (type) {
                0 -> requireActivity() as CreateBarcodeActivity
                1 -> {
                    requireActivity().finish()
                }

                else -> arguments?.getString("title_type")
            }
        }
    }
}
