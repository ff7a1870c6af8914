/*
 * Deferred action that replaces the activity's container with a generated-code screen built from
 * the stored content, time and favorite flag; ShowCreatedToast queues it through runWhenResumed.
 */
package barcode.create

import app.generate.GenerateQrFragment
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity
import navigation.replaceFragment

class ShowResultFragment(
    val activity: CreateBarcodeActivity,
    val content: String,
    val time: Long,
    val favorite: Boolean,
) : () -> Unit {

    override fun invoke() {
        activity.replaceFragment(
            GenerateQrFragment.createFragment(content, time, favorite, true),
            R.id.container
        )
    }
}
