/*
 * Drives the Wi-Fi create form. A scan result fed through the activity's scan receiver must reach
 * the view model's firstLive list. A WPA/WPA2 network with an SSID needs a password before Create
 * turns on. The end icon switches the password's input type back and forth, and the save writes
 * one WIFI row in the WIFI:S:...;T:...;P:...;; form.
 */
package app.create.ui

import android.content.Intent
import android.net.wifi.ScanResult
import android.text.InputType
import android.net.wifi.WifiManager
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.awaitSavedCodes
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.form
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.openCreateForm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import schema.BarcodeSchema

@RunWith(RobolectricTestRunner::class)
class WifiQrFragmentTest {
    @Test
    fun aSecuredNetworkNeedsItsPasswordAndIsSavedAsAWifiCode() {
        val activity = openCreateForm(BarcodeSchema.WIFI, "Wi-Fi")
        val form = activity.form<WifiQrFragment>()
        val binding = form.binding
        // A finished scan hands its networks to the network list (whose loading circle turns
        // without end under Robolectric, so the list itself is not opened here).
        shadowOf(activity.wifiManager).setScanResults(listOf(ScanResult().apply { SSID = "Cafe" }))
        // onReceive is called directly with the scan-results action, so the receiver reads the
        // shadow's scan results without any broadcast being sent.
        activity.wifiScanReceiver.onReceive(activity, Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        // firstLive's value is cast to a list of ScanResult; an element of any other type throws
        // ClassCastException.
        assertEquals(listOf("Cafe"), (activity.barCodeViewModel.firstLive.value as List<*>).map { (it as ScanResult).SSID })

        // WPA/WPA2 is chosen before typing, and with it an empty password keeps Create off.
        binding.securityGroup.check(R.id.radio_wpa_wpa2)
        binding.ssidInput.setText("Home")
        // An SSID alone leaves Create disabled.
        assertFalse(binding.btnCreate.isEnabled)
        binding.passwordInput.setText("secret")
        assertTrue(binding.btnCreate.isEnabled)
        // The eye icon at the password's end shows the password, and hides it again.
        val eye = form.binding.textInputLayout.findViewById<android.view.View>(com.google.android.material.R.id.text_input_end_icon)
        assertTrue(eye.isShown)
        eye.performClick()
        // After one click only the visible-password variation is set, without the text class bit.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, binding.passwordInput.inputType)
        eye.performClick()
        // The second click restores the class and password variation bits together.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, binding.passwordInput.inputType)
        binding.btnCreate.performClick()
        val row = activity.awaitSavedCodes().single()
        assertEquals(BarcodeSchema.WIFI, row.schema)
        // The WPA/WPA2 choice is written as "T:WPA", and the record ends with ";;".
        assertEquals("WIFI:S:Home;T:WPA;P:secret;;", row.text)
    }
}
