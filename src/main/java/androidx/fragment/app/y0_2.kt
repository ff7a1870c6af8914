package androidx.fragment.app

import androidx.activity.OnBackPressedCallback
import app.barcode.history.DeleteFragment
import app.generate.GenerateQrFragment
import app.generate.ObserverCallback
import navigation.FragmentNavigator

/**
 * System back of several screens; [kind] selects what it does: 1 runs the toolbar's back action
 * ([owner] is that action), 2 leaves the Complete screen, 3 leaves the selection screen.
 */
class y0_2(private val owner: Any, private val kind: Int) : OnBackPressedCallback(true) {
    @Suppress("UNCHECKED_CAST")
    override fun handleOnBackPressed() {
        // Other kinds do nothing, yet the callback stays enabled, so back is consumed and not
        // passed on.
        when (kind) {
            1 -> (owner as () -> Any?)()
            2 -> ObserverCallback(owner as GenerateQrFragment, GenerateQrFragment.DETAIL_ITEM)()
            3 -> FragmentNavigator.popBack(owner as DeleteFragment)
        }
    }
}
