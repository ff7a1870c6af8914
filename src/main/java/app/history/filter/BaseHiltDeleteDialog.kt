package app.history.filter

import androidx.viewbinding.ViewBinding
import app.ads.DialogLauncher

/**
 * Base of the delete-confirm dialog: the app's dialog base (the injection layer it had adds
 * nothing the dialog uses).
 *
 * @param T binding class
 */
abstract class BaseHiltDeleteDialog<T : ViewBinding> : DialogLauncher<T>()
