package app.barcode.history

import com.galtator.qrcode.barcodescanner.MainActivity

import java.util.ArrayList

// Mode 0 handles the create button, 1 a new list of items, 2 an open request for type 0.
class ScannedHistoryLambda(
    val host: ScannedHistoryFragment,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        // Every mode other than 0 and 1 takes the else branch.
        when (mode) {
            // Without a listener the click does nothing; a listener that is not MainActivity makes
            // the cast throw.
            0 -> {
                val listener = host.listener
                if (listener != null) {
                    (listener as MainActivity).selectPageForTab(0)
                }
            }
            1 -> {
                // A null list throws at the assertion rather than emptying the list.
                val list = obj as ArrayList<*>?
                host.updateList(0, list!!)
            }
            else -> {
                // Only a message equal to type 0 (this page's index) triggers sharing, so the
                // other page's messages are ignored here.
                val controllerType = obj as Int?
                if (controllerType != null && controllerType == 0) {
                    // Read once into a local, so the null check and the cast see the same value.
                    val listener = host.listener
                    if (listener != null) {
                        (listener as MainActivity).handleShareNavigation(0, null)
                    }
                }
            }
        }
    }
}
