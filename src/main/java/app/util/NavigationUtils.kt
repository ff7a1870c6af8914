package app.util

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.history.filter.HistoryFilterDialog

/**
 * Moves from a tab of the main screen to another of its screens.
 */
object NavigationUtils {

    /** Opens the history filter over [fragment] in sort mode [page] (0, 1 the History pages, 10 Favorites). */
    @JvmStatic
    fun navigate(fragment: Fragment, page: Int) = HistoryFilterDialog().apply {
        // The dialog reads its sort mode from "arg_position_sort"; the tag is the class's simple
        // name.
        arguments = bundleOf("arg_position_sort" to page)
    }.show(fragment.childFragmentManager, HistoryFilterDialog::class.java.simpleName)
}

/**
 * Where [NavigationUtils.navigate] goes: a list of the main screen, by its number.
 */
object Directions {
    /**
     * Returns its argument unchanged: the page number is itself the destination.
     */
    @JvmStatic
    fun toPage(page: Int): Int = page
}
