package handlers

import android.app.Activity
import android.location.Location
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity

/**
 * Hands a location request's result on; kind 11 is the last-known-location answer of [activity]'s
 * location check: a known location becomes the location form's point (as a map pick does), and
 * [callback] hears that the check passed.
 */
class LocationResultHandler(
    val kind: Int,
    val activity: Activity,
    val callback: (Any?) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Kinds other than 11 do nothing.
        when (kind) {
            11 -> {
                (p1 as Location?)?.let {
                    // activity must be a CreateBarcodeActivity, or this cast throws.
                    val viewModel = (activity as CreateBarcodeActivity).barCodeViewModel
                    // Latitude goes into savedLive and longitude into messageLive.
                    viewModel.savedLive.value = it.latitude
                    viewModel.messageLive.value = it.longitude
                }
                // The callback hears true even when no location is known.
                callback(true)
            }
        }
    }
}
