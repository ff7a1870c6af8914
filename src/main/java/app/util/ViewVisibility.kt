package app.util

import android.view.View
import views.setOnSingleClickListener

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE, not INVISIBLE: the view also gives up its layout space.
    visibility = View.GONE
}

/** Runs [action] on a click, ignoring a second click within half a second. */
fun View.throttleClick(action: (View) -> Unit) = setOnSingleClickListener(action)
