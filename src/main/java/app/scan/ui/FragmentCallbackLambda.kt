/*
 * A no-argument callback whose mode picks its action: mode 0 returns the fragment's activity cast
 * to MainActivity, mode 1 turns processing on, and any other mode turns it off and returns what
 * setProcessing returns.
 */
package app.scan.ui

import com.galtator.qrcode.barcodescanner.MainActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentCallbackLambda : Lambda<Any>, Function0<Any> {
    override fun invoke(): Any {
        return when (mode) {
            0 ->
                fragment.requireActivity() as MainActivity

            1 -> {
                fragment.setProcessing(true)
            }

            else -> {
                fragment.setProcessing(false)
            }

        }
    }

    val mode: Int
    val fragment:ScanFragment

    constructor(fragment: ScanFragment,
                mode:Int): super(0) {
        this.mode = mode
        this.fragment = fragment
    }
}
