/*
 * Touch handling for spinner views, chosen by type. Type 0 consumes every touch. Any other type
 * forwards outside touches to the PowerSpinnerView's outside-touch listener.
 */
package ui.listener

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import app.callback.ConsentListener
import com.skydoves.powerspinner.PowerSpinnerView

class SpinnerTouchListener(private val callback: KeyEvent.Callback, private val type: Int) :
    View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (type) {
            0 -> return true
            else -> if (event.action == 4) {
                (callback as PowerSpinnerView).apply {
                    spinnerOutsideTouchListener?.let { listener ->
                        @Suppress("UNCHECKED_CAST")
                        val block = (listener as ConsentListener).block as (View, MotionEvent) -> Unit
                        block.invoke(view, event)
                    }
                }
            } else {
                // Every touch other than an outside touch is left unconsumed, so the view handles
                // it normally.
                return false
            }
        }
        return true
    }
}
