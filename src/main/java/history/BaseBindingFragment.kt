package history

import androidx.viewbinding.ViewBinding

/**
 * The fragment base of the Favorite tab: the app's binding-fragment base, plus whether the screen
 * is one of the main tabs.
 *
 * @param T binding class
 */
abstract class BaseBindingFragment<T : ViewBinding> : app.ads.BaseBindingFragment<T>() {
    /** True for the main screen's tab pages. */
    open fun isTopLevel(): Boolean = false
}
