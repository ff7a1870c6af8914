package app.extensions

import android.view.View
import app.ui.listener.DebouncedClickListener

/** Runs [action] on a click, ignoring repeats for a moment after it fires. */
fun View.onClick(action: (View) -> Unit) {
    // Clicks within 600 ms of the last one that fired are dropped.
    setOnClickListener(DebouncedClickListener(600L, this, action))
}

/** The same debounced click, under the name the list rows use. */
fun View.setSafeClickListener(action: (View) -> Unit) = onClick(action)

/** The same debounced click, under the name the Complete screen uses. */
fun View.setOnSingleClick(action: (View) -> Unit) = onClick(action)
