package app.widget

import android.view.View

/** Runs [action] on a click, whichever view was clicked; [kind] tells the toolbar buttons apart. */
class NoArgClickListener(private val action: () -> Unit, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) = action()
}
