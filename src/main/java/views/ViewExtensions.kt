package views

import android.os.SystemClock
import android.view.View

/** Clicks closer together than this are taken as one. */
private const val CLICK_INTERVAL_MS = 500L

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Runs [action] on a click, ignoring a second click within half a second. */
fun View.setOnSingleClickListener(action: (View) -> Unit) {
    // One timestamp per listener, so each view debounces on its own; starting at 0 lets the first
    // click through.
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime ignores wall-clock changes; clicks exactly 500 ms apart both run.
        if (now - lastClick >= CLICK_INTERVAL_MS) {
            lastClick = now
            action(view)
        }
    }
}

fun View.safeClick(action: (View) -> Unit) = setOnSingleClickListener(action)

/** Runs [action] on a click, ignoring a second click within half a second. */
fun View.setClickListener(action: (View) -> Unit) = setOnSingleClickListener(action)
