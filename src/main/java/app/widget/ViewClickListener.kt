package app.widget

import android.view.View

/**
 * Turns an action that takes the clicked view into a click listener. The mode value does not
 * change what runs.
 */
internal class ViewClickListener(
    private val mode: Int,
    private val func: (View) -> Unit
) : View.OnClickListener {

    // Every mode passes the clicked view to the same action
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // The view is asserted non-null before it is passed on.
                func(view!!)
            }
            else -> {
                func(view!!)
            }
        }
    }
}
