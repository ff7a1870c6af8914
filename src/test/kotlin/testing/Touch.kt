package testing

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.Shadows.shadowOf

/**
 * A finger's tap at the centre of [view]: the centre must show on the screen, and the touch goes to
 * the view's window, which hands it to whatever lies at that point (a view on top takes it).
 */
fun tapCentre(view: View) {
    val name = if (view.id == View.NO_ID) view.toString() else view.resources.getResourceName(view.id)
    val shown = Rect()
    // getGlobalVisibleRect is false when no part of the view shows.
    check(view.getGlobalVisibleRect(shown)) { "$name does not show" }
    val onScreen = IntArray(2).also { view.getLocationOnScreen(it) }
    val inWindow = IntArray(2).also { view.getLocationInWindow(it) }
    val x = view.width / 2
    val y = view.height / 2
    val screen = view.resources.displayMetrics
    // The view is at 100,200 and is 50x30 in size; the tap goes to 125,215, which must lie within
    // the shown part and on the screen.
    check(shown.contains(inWindow[0] + x, inWindow[1] + y) &&
        onScreen[0] + x in 0 until screen.widthPixels && onScreen[1] + y in 0 until screen.heightPixels) {
        "the centre of $name is off the screen"
    }
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        // DOWN and UP share one time, making a tap of zero length; metaState is 0.
        val event = MotionEvent.obtain(time, time, action, (inWindow[0] + x).toFloat(), (inWindow[1] + y).toFloat(), 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    // A view posts its click from ACTION_UP, so the looper must run before the click takes effect.
    shadowOf(Looper.getMainLooper()).idle()
}
