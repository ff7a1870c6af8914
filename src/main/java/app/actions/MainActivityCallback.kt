/*
 * One callback type whose meaning is fixed by the id given at construction: 0 shows a newly
 * created record, 1 stores the favourite flag, 2 deletes the selected item, 3 handles a scan
 * result, and any other id treats the value as a permission outcome. The value's runtime type must
 * match the id, because each branch casts it without checking.
 */
package app.actions

import com.galtator.qrcode.barcodescanner.MainActivity
import com.galtator.qrcode.barcodescanner.R
import launcher.ActivityLauncher
import app.barcode.model.BarcodeDb
import events.RemoveBarcodeEvent
import app.history.filter.PermissionDeniedDialog
import org.greenrobot.eventbus.EventBus
import app.measurement.LayoutSpec

class MainActivityCallback(private val activity: MainActivity, private val id: Int) : (Any?) -> Unit {

    // Permission result: 1 granted, 2 denied, 3 denied permanently
    fun handleChoice(i: Int) {
        // Id 4 and all other ids differ only in their effects. A grant sets liveResult or
        // liveLoading, and a denial stores pendingPermissionMode 1 or 2. Values outside 1 to 3 do
        // nothing.
        val c = id
        val d = activity
        when (c) {
            4 -> when (i) {
                1 -> d.shareDataViewModel.liveResult.value = true
                2 -> {
                    d.pendingPermissionMode = 1
                    ActivityLauncher.showDialog(d, PermissionDeniedDialog())
                }
                3 -> {
                    d.pendingPermissionMode = 3
                    ActivityLauncher.showDialog(d, PermissionDeniedDialog())
                }
            }

            else -> when (i) {
                1 -> d.shareDataViewModel.liveLoading.value = true
                2 -> {
                    d.pendingPermissionMode = 2
                    MainActivity.showPermissionRationale(d)
                }
                3 -> {
                    d.pendingPermissionMode = 3
                    MainActivity.showPermissionRationale(d)
                }
            }
        }
    }

    override fun invoke(value: Any?) {
        val d = activity
        when (id) {
            0 -> {
                // Any Number is accepted and widened, so an Int 7 becomes 7L.
                val longValue = (value as Number).toLong()
                val string = d.getString(R.string.text)
                val toast = LayoutSpec.makeToast(d, R.string.create_successfully, R.color.primary1)
                toast.show()
                // The toast appears before ShowCreatedQrAction, carrying the label string and id,
                // is passed to performAction.
                d.performAction(ShowCreatedQrAction(d, string, longValue))
            }

            1 -> {
                d.isFavorite = value as Boolean
            }

            2 -> {
                // When nothing is selected, no RemoveBarcodeEvent is posted.
                d.selectedItem?.let { EventBus.getDefault().post(RemoveBarcodeEvent(it)) }
                val toast = LayoutSpec.makeToast(d, R.string.delete_successfully, R.color.primary1)
                toast.show()
            }

            3 -> {
                // A null result means nothing was detected, and only the cant_detect toast is
                // shown.
                val detected = value as BarcodeDb?
                if (detected != null) {
                    d.onBarcodeScanned(detected)
                } else {
                    ActivityLauncher.showToast(R.string.cant_detect, d)
                }
            }

            4 -> handleChoice((value as Number).toInt())

            else -> handleChoice((value as Number).toInt())
        }
    }
}
