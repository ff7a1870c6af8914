/*
 * Touch listener that runs the callback on each press. On release or cancel it clears all pending
 * callbacks and messages from the given handler.
 */
package app.ui.listener

import android.os.Handler
import android.view.MotionEvent
import android.view.View

class LongPressTouchListener(
    private val listener: () -> Unit,
    private val handler: Handler
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                listener()
            }

            MotionEvent.ACTION_UP -> {
                handler.removeCallbacksAndMessages(null)
            }

            MotionEvent.ACTION_CANCEL -> {
                handler.removeCallbacksAndMessages(null)
            }
        }
        // Returning true consumes every event, so the view's own click and long-click handling
        // never runs.
        return true

    }
}
