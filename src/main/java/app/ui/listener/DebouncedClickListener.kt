package app.ui.listener

import android.view.View

class DebouncedClickListener(
    private val debounceMillis: Long,
    private val view: View,
    private val onClickAction: (View) -> Unit
) : View.OnClickListener {
    /**
     * The action runs before clicks are disabled, so it receives this view even when another view
     * forwarded the click.
     */
    override fun onClick(v: View?) {
        // Perform the desired action when the view is clicked
        onClickAction(view)
        // Disable further clicks temporarily
        view.isClickable = false

        // Re-enable clicks after the delay
        view.postDelayed({
            // Clicks come back only if the view is still attached when the delay ends.
            view.isClickable = true
        }, debounceMillis)
    }
}
