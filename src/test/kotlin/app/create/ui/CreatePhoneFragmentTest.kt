/*
 * Opens the Phone create form and checks that Create is disabled while the number is empty. It
 * then saves "0123456" and checks that exactly one PHONE row is stored, with "tel:" put before the
 * number; awaitSavedCodes waits for the asynchronous save, and single() fails unless exactly one
 * code was written.
 */
package app.create.ui

import com.galtator.qrcode.barcodescanner.R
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
class CreatePhoneFragmentTest {
    @Test
    fun aPhoneNumberIsSavedAsAPhoneCode() {
        val activity = openCreateForm(BarcodeSchema.PHONE, "Phone")
        val form = activity.form<CreatePhoneFragment>()
        assertFalse(form.binding.btnCreate.isEnabled)
        form.binding.edtPhoneNumber.setText("0123456")
        form.binding.btnCreate.performClick()
        val row = activity.awaitSavedCodes().single()
        assertEquals(BarcodeSchema.PHONE, row.schema)
        assertEquals("tel:0123456", row.text)
    }
}
