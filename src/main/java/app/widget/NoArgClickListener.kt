/*
 * Adapts a no-argument action to View.OnClickListener; the view passed to onClick is ignored and
 * may be null.
 */
package app.widget

import android.view.View

internal class NoArgClickListener(
    private val func: () -> Unit,
    private val mode: Int
) : View.OnClickListener {

    // Every mode runs the same action
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                func()
            }
            else -> {
                func()
            }
        }
    }
}
