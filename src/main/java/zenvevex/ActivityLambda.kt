/*
 * One class stands for two different callbacks, picked by caseIndex, so the fragment can pass the
 * same type both to lazy() and to the toolbar's back action.
 */
package zenvevex

import config.FeatureFlags
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.ZenveVexContainerActivity

// Case 0 supplies the host activity for the fragment's lazy; any other case closes the detail screen.
class ActivityLambda(private val fragment: ZenveVexFragment, private val caseIndex: Int) : () -> Any {
    override fun invoke(): Any  {
        when (caseIndex) {
            0 -> {
                
                val activity = fragment.requireActivity()
                // The cast throws ClassCastException if the fragment is hosted by any other
                // activity.
                return activity as ZenveVexContainerActivity
                
            }
            else -> {
                
                val q = ZenveVexFragment.DEFAULT_CODE
                fragment.containerActivity.finish()
                // Both flags are set only after finish() is called, and nothing in this code
                // resets them.
                FeatureFlags.isDetailClosed = true
                FeatureFlags.isReturnedFromDetail = true
                // Unit is returned to fit the Any return type.
                return Unit
                
            }
        }
    }
}
