package extensions

import android.view.View
import views.setOnSingleClickListener

/** Runs [action] on a click, ignoring a second click within half a second. */
fun View.onSingleClick(action: (View) -> Unit) = setOnSingleClickListener(action)

/** Runs [action] on a click, ignoring a second click within half a second. */
fun View.setSafeOnClickListener(action: (View) -> Unit) = setOnSingleClickListener(action)
