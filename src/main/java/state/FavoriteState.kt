package state

import android.content.Context
import android.widget.Toast
import app.measurement.LayoutSpec

/**
 * Coloured toasts.
 */
object FavoriteState {
    /**
     * Both names reach LayoutSpec.makeToast with the same arguments in the same order.
     */
    @JvmStatic
    fun makeText(context: Context, messageRes: Int, colorRes: Int): Toast =
        LayoutSpec.makeToast(context, messageRes, colorRes)

    /** The coloured toast of a done action, under the name the create screen uses. */
    @JvmStatic
    fun showSuccess(context: Context, messageRes: Int, colorRes: Int): Toast = makeText(context, messageRes, colorRes)
}
