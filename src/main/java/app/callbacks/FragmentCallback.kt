package app.callbacks

import androidx.fragment.app.Fragment
import app.history.filter.HistoryFilterDialog

/** Toolbar action of a screen, chosen by [kind]: 10 opens the history filter on [owner]. */
class FragmentCallback(private val owner: Fragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> HistoryFilterDialog().show(owner.childFragmentManager, HistoryFilterDialog::class.java.simpleName)
        }
    }
}
