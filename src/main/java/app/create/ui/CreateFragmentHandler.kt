/*
 * Routes one untyped callback value to a Wi-Fi form action chosen by the constructor's type code.
 * Types 0 and 1 expect a clicked View, 2 expects a nullable scan result whose SSID fills the name
 * field, and any other type expects a nullable Boolean. Clicks either store the permission state
 * in the view model or pass a WifiConfig built from the form to the host activity. Toggles either
 * update the create button or choose between starting a scan and asking for permission.
 */
package app.create.ui

import android.net.wifi.ScanResult
import android.view.View
import androidx.core.content.ContextCompat
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity

class CreateFragmentHandler(
    private val fragment: WifiQrFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            // Each cast throws if a caller passes a value of the wrong kind for this type.
            0, 1 -> handleClick(p1 as View)
            2 -> {
                val scanResult = p1 as ScanResult?
                scanResult?.SSID?.let { ssid ->
                    fragment.binding.ssidInput.setText(ssid)
                }
            }
            else -> handleToggle(p1 as Boolean?)
        }
    }

    fun handleClick(view: View){
        when (type) {
            0 -> fragment.run {
                val activity = requireActivity()
                val permissions = CreateBarcodeActivity.WIFI_SCAN_PERMISSIONS
                var granted = true
                // Only the first two entries of WIFI_SCAN_PERMISSIONS are checked, so that array
                // needs at least two. If either is not granted (0 means granted), tenthLive gets
                // false; otherwise it gets true.
                for (index in 0 until 2) {
                    if (ContextCompat.checkSelfPermission(activity, permissions[index]) != 0) {
                        granted = false
                        break
                    }
                }
                if (granted) {
                    getViewModel().tenthLive.setValue(true)
                } else {
                    getViewModel().tenthLive.setValue(false)
                }
            }

            else -> fragment.run {
                val eventDate = dateFieldLazy.value
                eventDate?.let {
                    val eventTime = timeFieldLazy.value as CreateBarcodeActivity
                    // Any checked button other than the WPA or WEP radio, including no checked
                    // button, yields nopass.
                    val securityType = when (binding.securityGroup.checkedRadioButtonId) {
                        R.id.radio_wpa_wpa2 -> "WPA"
                        R.id.radio_wep -> "WEP"
                        else -> "nopass"
                    }
                    val barcodeItem = WifiConfig(
                        securityType = securityType,
                        ssid = binding.ssidInput.text.toString(),
                        password = binding.passwordInput.text.toString(),
                        apType = null,
                        phase2Authentication = null,
                        identity = null,
                        anonymousIdentity = null,
                        isHidden = null
                    )
                    // This runs only when dateFieldLazy yields a non-null value, which is cast to
                    // String here; false is passed as the third argument.
                    eventTime.switchFragment(barcodeItem, eventDate as String, false)
                }
            }
        }
    }

    fun handleToggle(isChecked: Boolean?) {
        when (type) {
            3 -> fragment.run {
                updateCreateButton(isChecked!!)
            }

            else -> fragment.run {
                // The !! throws on a null toggle value. True starts a scan, and false asks the
                // host for location permission.
                if (isChecked!!) {
                    (timeFieldLazy.value as CreateBarcodeActivity).startWifiScan()
                } else {
                    (timeFieldLazy.value as CreateBarcodeActivity).requestLocationPermission(102)
                }
            }
        }
    }
}
