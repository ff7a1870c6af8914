package app.create.ui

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
import schema.BarcodeSchema

@RunWith(RobolectricTestRunner::class)
class WifiQrFragmentTest {
    @Test
    fun aSecuredNetworkNeedsItsPasswordAndIsSavedAsAWifiCode() {
        val activity = openCreateForm(BarcodeSchema.WIFI, "Wi-Fi")
        val form = activity.form<WifiQrFragment>()
        val binding = form.binding
        binding.securityGroup.check(R.id.radio_wpa_wpa2)
        binding.ssidInput.setText("Home")
        assertFalse(binding.btnCreate.isEnabled)
        binding.passwordInput.setText("secret")
        assertTrue(binding.btnCreate.isEnabled)
        binding.btnCreate.performClick()
        val row = activity.awaitSavedCodes().single()
        assertEquals(BarcodeSchema.WIFI, row.schema)
        assertEquals("WIFI:S:Home;T:WPA;P:secret;;", row.text)
    }
}
