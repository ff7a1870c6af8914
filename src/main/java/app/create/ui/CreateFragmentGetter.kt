/*
 * By type, returns from the WifiQrFragment either its host as CreateBarcodeActivity (0), Unit
 * after finishing the host (1), or its title_type argument, which may be null.
 */
package app.create.ui

import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity

class CreateFragmentGetter(
    private val fragment: WifiQrFragment,
    private val type: Int,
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
