/*
 * Puts the fragment's no-argument callbacks in one invokable class, where the integer given at
 * construction picks the behavior on every call. Kind 0 returns the host activity and is the
 * initializer of the fragment's lazy activity reference. Kind 1 is the toolbar back action. Any
 * other kind opens the customization screen, which the custom button reaches through kind 2.
 */
package app.viewcode

import android.util.Log
import app.measurement.CustomCodeScreens
import navigation.FragmentNavigator
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.ZenveVexContainerActivity

/** No-argument callbacks of [ViewCodeFragment]; [kind] selects the action. */
class ViewCodeAction(private val kind: Int, private val fragment: ViewCodeFragment) : () -> Any? {
    override fun invoke(): Any? {
        // Kind 0 is the only one that yields a value. The side-effect kinds return Unit to fit the
        // () -> Any? signature.
        return when (kind) {
            // Host activity of the fragment
            0 -> fragment.requireActivity() as ZenveVexContainerActivity

            else -> {
                performAction()
                Unit
            }
        }
    }

    private fun performAction() {
        when (kind) {
            // Back navigation
            1 -> FragmentNavigator.popBackStack(fragment)

            // Open the customization screen for the current code
            else -> {
                // Both qrData and typeData must already be set by the fragment's observers.
                // Otherwise only an error is logged.
                val r = fragment.qrData
                if (r != null) {
                    // The shared creation view model gets the code before typeData is checked, so
                    // it is updated even when navigation is then skipped.
                    val viewModel = fragment.createViewModel.value as CreateBarCodeViewModel
                    viewModel.applyQrCode(fragment.qrData!!)
                    val typeInfo = fragment.typeData
                    if (typeInfo != null) {
                        FragmentNavigator.addFragment(
                            fragment,
                            CustomCodeScreens.newCustomFragment(r, typeInfo.isLinear, true),
                            R.id.frContainer,
                            4
                        )
                    } else {
                        Log.e("ViewCodeFragment", "typeCode is null")
                    }
                } else {
                    Log.e("ViewCodeFragment", "data is null")
                }
            }
        }
    }
}
