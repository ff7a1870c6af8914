package app.create.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Takes the place of a create form once it has built its code and hands the create forms' answer
 * (sent under [REQUEST_KEY]) to [onResult] as its request key and result bundle. It has no view of
 * its own. Re-created by the system, it has no [onResult] to hand the answer to.
 */
class ScanActionFragment(private val onResult: (String, Bundle) -> Unit = { _, _ -> }) : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentFragmentManager.setFragmentResultListener(REQUEST_KEY, this) { requestKey, result ->
            onResult(requestKey, result)
        }
    }
}
