/*
 * Closes the picker activity and opens ZenveVexContainerActivity for the barcode, packing
 * CropImageFragment.DEFAULT_TAB (0) and productMode into DetailOptions.
 */
package app.imageselect

import app.barcode.model.BarcodeDb
import app.options.DetailOptions
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.ZenveVexContainerActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.scan.selectimage.ImageSelectActivity

class OpenDetailAction(
    private val activity: ImageSelectActivity, private val item: BarcodeDb, private val productMode: Boolean
) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
        activity.startActivity(
            ZenveVexContainerActivity.intentFor(
                activity,
                item,
                DetailOptions(CropImageFragment.DEFAULT_TAB, productMode)
            )
        )
    }
}
