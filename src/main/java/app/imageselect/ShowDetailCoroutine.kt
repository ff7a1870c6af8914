/*
 * Called on the main dispatcher by processImageInBackground. It schedules the detail screen
 * through the activity, posts a HistoryChangedEvent on the default EventBus and shows a success
 * toast.
 */
package app.imageselect

import android.util.Log
import app.barcode.model.BarcodeDb
import schema.BarcodeSchema
import events.HistoryChangedEvent
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.scan.selectimage.ImageSelectActivity
import org.greenrobot.eventbus.EventBus
import app.measurement.LayoutSpec

suspend fun showDetail(activity: ImageSelectActivity, item: BarcodeDb) {
    Log.d("Fewaffawefsdf", "changeToDetail: " + item.schema)
    // Only the PRODUCT schema opens the detail in product mode. Every other schema gets false.
    val productMode = item.schema == BarcodeSchema.PRODUCT
    // Navigation is handed to runWhenStateSafe instead of being started here directly.
    activity.runWhenStateSafe(OpenDetailAction(activity, item, productMode))
    // Posted right after scheduling, so the event goes out whether navigation runs now or later.
    EventBus.getDefault().post(HistoryChangedEvent())
    LayoutSpec.makeToast(activity, R.string.create_successfully, R.color.primary1).show()
}
