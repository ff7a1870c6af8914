package app.widget

import android.view.View

/** Hands the clicked view to [onClick]; [kind] tells the toolbar buttons apart. */
class ViewClickListener(val kind: Int, private val onClick: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) = onClick.invoke(v)
}
