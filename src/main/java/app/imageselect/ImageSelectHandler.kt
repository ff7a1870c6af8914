/*
 * Routes the crop screen's callbacks by kind. Kind 1 takes the done click and crops the image.
 * Kind 0 receives the detection result. Any other kind loads an observed Image into the crop view.
 * The kinds chain: kind 1 gives processImage a fresh kind-0 handler, and that handler saves a
 * detected BarcodeDb on the IO dispatcher and then shows it.
 */
package app.imageselect

import android.util.Log
import android.view.View
import app.barcode.model.BarcodeDb
import app.barcode.model.Image
import app.measurement.AppComponent
import launcher.ActivityLauncher.vibrate
import com.canhub.cropper.CropImageView
import com.google.android.gms.internal.play_billing.v5_2
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.scan.selectimage.ImageSelectActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageSelectHandler(
    private val fragment: CropImageFragment, private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(v: Any?) {
        when (kind) {
            0 -> {
                val item = v as BarcodeDb?
                if (item != null && fragment.hostContext != null) {
                    Log.d("fawefsfe", "initListener: " + item.schema)
                    val activity = fragment.hostContext as ImageSelectActivity
                    if (activity.sharedPref.preferences.getBoolean("vibrate", true)) vibrate(activity)

                    val converters = AppComponent.instance().database().dao
                    // The database insert runs off the main thread, and processImageInBackground
                    // switches back to Main before it navigates.
                    CoroutineScope(Dispatchers.IO).launch {
                        processImageInBackground(converters, item, activity)
                    }
                } else v5_2.k(fragment, R.string.cant_detect)
            }

            1 -> {
                v as View
                val result =
                    fragment.binding.cropImageView.getCroppedImage(500, 500, CropImageView.RequestSizeOptions.values()[3])
                if (result != null) {
                    fragment.viewModelLazy.value.processImage(result, 1, ImageSelectHandler(fragment, 0))
                } else v5_2.k(fragment, R.string.cant_detect)
            }

            else -> {
                v as Image
                fragment.binding.cropImageView.setImageUriAsync(v.uri)
            }

        }
    }
}
