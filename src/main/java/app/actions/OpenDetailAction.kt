/*
 * Opens the detail screen for one saved record and marks in DetailOptions whether its schema is
 * PRODUCT.
 */
package app.actions

import com.galtator.qrcode.barcodescanner.MainActivity
import app.barcode.model.BarcodeDb
import schema.BarcodeSchema
import app.options.DetailOptions
import app.measurement.AppComponent
import uc.ConverterSet

class OpenDetailAction(
    private val activity: MainActivity,
    private val item: BarcodeDb
) {

    fun run() {
        val isProduct = item.schema == BarcodeSchema.PRODUCT
        // The open source value 10 is stored on the app instance before the activity is started.
        AppComponent.getAppInstance().openSource = 10
        activity.startActivity(
            ConverterSet.detailIntent(activity, item, DetailOptions(0, isProduct))
        )
    }
}
