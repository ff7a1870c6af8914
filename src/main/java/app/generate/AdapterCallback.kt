package app.generate

import android.view.MotionEvent
import android.view.View
import app.create.ui.CreateBarcodeFragment
import com.skydoves.powerspinner.OnSpinnerOutsideTouchListener

/** Kind 1: a touch outside the barcode form's type list closes the list. */
class AdapterCallback(private val owner: Any, private val kind: Int) : OnSpinnerOutsideTouchListener,
    (View, MotionEvent) -> Unit {
    override fun invoke(view: View, event: MotionEvent) = onSpinnerOutsideTouch(view, event)

    override fun onSpinnerOutsideTouch(view: View, event: MotionEvent) {
        when (kind) {
            1 -> (owner as CreateBarcodeFragment).binding().powerSpinner.dismiss()
        }
    }
}
