package app.util

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** Shows the string [resId] as a short toast. */
fun Fragment.showMessage(@StringRes resId: Int) {
    // requireContext throws if the fragment is not attached, so call this only while it is.
    Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show()
}
