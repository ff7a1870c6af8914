package app.view

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBindings
import app.ui.listener.DebouncedClickListener
import com.galtator.qrcode.barcodescanner.R

/** Click that ignores repeats for a moment after it fires. */
fun View.onSafeClick(action: (View) -> Unit) {
    // 600L is the window handed to DebouncedClickListener; this replaces any click listener set
    // before.
    setOnClickListener(DebouncedClickListener(600L, this, action))
}

/** The same debounced click, under the name the popups use; a missing view is skipped. */
fun View?.setOnClick(action: (View) -> Unit) {
    // On a null receiver nothing is set and nothing throws.
    this?.onSafeClick(action)
}

/** The child of [root] with [id], or null. */
fun findChildViewById(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)

/** The margin around each tab of a tab strip, in pixels. */
fun Context.getMarginPx(): Int = resources.getDimensionPixelSize(R.dimen.tab_margin)

/** The same debounced click, under the name the detail screen uses; a missing view is skipped. */
fun View?.setOnSingleClick(action: (View) -> Unit) {
    // As setOnClick: a null receiver is skipped.
    this?.onSafeClick(action)
}
