package clicks

import android.app.Activity
import android.view.View

/**
 * A click on a view of [activity]; [kind] selects the action.
 */
class ActivityClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any other kind does nothing.
        when (kind) {
            // The back button of a screen closes it.
            12 -> activity.finish()
        }
    }
}
