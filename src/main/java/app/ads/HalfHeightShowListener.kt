/*
 * When the dialog is shown, sets the owner's container height to half the given screen height,
 * using integer division. For example, 1921 gives 960. Nothing happens while container is null.
 */
package app.ads

import android.content.DialogInterface
import android.view.ViewGroup

class HalfHeightShowListener(val owner: BaseBindingBottomSheetFragment<*>, val screenHeight: Int) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        owner.container?.let {
            val layoutParams = it.layoutParams as ViewGroup.LayoutParams
            layoutParams.height = screenHeight/2
            it.layoutParams = layoutParams
        }
    }
}
