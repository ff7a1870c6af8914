// Stands in for PowerSpinner's outside-touch listener as R8 merged it around a Kotlin block (the
// served PowerSpinnerView makes its own): each outside touch goes to block.
package app.callback

import android.view.MotionEvent
import android.view.View
import com.skydoves.powerspinner.OnSpinnerOutsideTouchListener

class ConsentListener(val block: (View, MotionEvent) -> Unit) : OnSpinnerOutsideTouchListener {
    override fun onSpinnerOutsideTouch(view: View, event: MotionEvent) = block(view, event)
}
