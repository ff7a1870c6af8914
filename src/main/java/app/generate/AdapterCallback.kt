package app.generate

import android.view.MotionEvent
import android.view.View
import app.barcode.history.DeleteFragment
import app.create.ui.CreateBarcodeFragment
import com.skydoves.powerspinner.OnSpinnerOutsideTouchListener

/**
 * Kind 1: a touch outside the barcode form's type list closes the list. Kind 2: a change of the
 * selection screen's counts (all, non-empty) refreshes its select-all state.
 */
class AdapterCallback(private val owner: Any, private val kind: Int) : OnSpinnerOutsideTouchListener,
    (Any, Any) -> Unit {
    override fun invoke(first: Any, second: Any) {
        when (kind) {
            // Arguments of the wrong type throw ClassCastException.
            1 -> onSpinnerOutsideTouch(first as View, second as MotionEvent)
            // The arguments are ignored; the state is recomputed from the fragment.
            2 -> DeleteFragment.updateSelectionUi(owner as DeleteFragment)
        }
    }

    override fun onSpinnerOutsideTouch(view: View, event: MotionEvent) {
        when (kind) {
            // Kind 2 ignores outside touches.
            1 -> (owner as CreateBarcodeFragment).binding().powerSpinner.dismiss()
        }
    }
}
