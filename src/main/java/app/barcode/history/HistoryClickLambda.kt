package app.barcode.history

import android.util.Log

import com.galtator.qrcode.barcodescanner.MainActivity

import java.util.ArrayList

// Mode 0 handles the create button, 1 a new list of items, 2 an open request for type 1.
class HistoryClickLambda(
    val host: CreatedHistoryFragment,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (mode) {
            0 -> {
                // Nothing happens until the fragment has a listener, which is cast to
                // MainActivity.
                val listener = host.listener
                if (listener != null) {
                    (listener as MainActivity).selectPageForTab(1)
                }
            }
            1 -> {
                // A null list fails the non-null assertion and throws instead of clearing the
                // list.
                val list = obj as ArrayList<*>?
                Log.d("faewfawefs3232", "initObserver: $list")
                // The 1 passes this page's type and index (the created codes, History's second
                // page), matching the share and create calls in this class.
                host.updateList(1, list!!)
            }
            else -> {
                // Only a message equal to type 1 opens sharing; other values and null are ignored.
                val controllerType = obj as Int?
                if (controllerType != null && controllerType == 1) {
                    val listener = host.listener
                    if (listener != null) {
                        (listener as MainActivity).handleShareNavigation(1, null)
                    }
                }
            }
        }
    }
}
