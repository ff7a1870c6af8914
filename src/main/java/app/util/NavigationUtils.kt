package app.util

import androidx.fragment.app.Fragment
import com.galtator.qrcode.barcodescanner.MainActivity

/**
 * Moves from a tab of the main screen to another of its screens.
 */
object NavigationUtils {

    /** Opens the selection screen of the list [page] (0 favourites, 1 history, 10 search). */
    @JvmStatic
    fun navigate(fragment: Fragment, page: Int) {
        (fragment.requireActivity() as MainActivity).openSelection(page, null)
    }
}

/**
 * Where [NavigationUtils.navigate] goes: a list of the main screen, by its number.
 */
object Directions {
    @JvmStatic
    fun toPage(page: Int): Int = page
}
