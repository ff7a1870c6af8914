/*
 * Runs one of two actions on a TutorialShareActivity chosen by mode: 0 closes the activity, and
 * any other value posts true to the view model's errorLive.
 */
package app.create.ui

import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.type.TutorialShareActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel

class TutorialShareLambda(
    private val activity: TutorialShareActivity,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> activity.finish()
            else -> (activity.getViewModel() as CreateBarCodeViewModel).errorLive.postValue(true)
        }
    }
}
