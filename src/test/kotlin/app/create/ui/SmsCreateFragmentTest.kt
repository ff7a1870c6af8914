/*
 * Opens the SMS create form and checks that a phone number alone leaves Create disabled. It then
 * checks that adding a message saves one SMS row whose text joins the SMSTO prefix, the number and
 * the message with colons.
 */
package app.create.ui

import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.awaitSavedCodes
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.form
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.openCreateForm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import schema.BarcodeSchema

@RunWith(RobolectricTestRunner::class)
class SmsCreateFragmentTest {
    @Test
    fun anSmsNeedsAMessageAndIsSavedAsAnSmsCode() {
        val activity = openCreateForm(BarcodeSchema.SMS, "SMS")
        val form = activity.form<SmsCreateFragment>()
        val binding = form.requireBinding()
        binding.edtPhoneNumber.setText("12345")
        assertFalse(binding.btnCreate.isEnabled)
        binding.edtMessage.setText("Hi there")
        binding.btnCreate.performClick()
        val row = activity.awaitSavedCodes().single()
        // For example, "12345" and "Hi there" give "SMSTO:12345:Hi there", with the space inside
        // the message kept as typed.
        assertEquals("SMSTO:12345:Hi there", row.text)
        assertEquals(BarcodeSchema.SMS, row.schema)
    }
}
