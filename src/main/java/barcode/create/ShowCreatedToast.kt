/*
 * Callback run with a creation timestamp: it shows a success message at once, then defers the
 * result screen until the activity is resumed.
 */
package barcode.create

import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity
import state.FavoriteState

class ShowCreatedToast(
    val activity: CreateBarcodeActivity,
    val content: String,
    val favorite: Boolean
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // The argument must be a Number; it is passed on as the creation time.
        val createTime = (p1 as Number).toLong()
        FavoriteState.showSuccess(activity, R.string.create_successfully, R.color.primary1).show()
        activity.runWhenResumed(
            ShowResultFragment(
                activity,
                content,
                createTime,
                favorite
            )
        )
    }
}
