/*
 * Checks the Email create form: Create stays disabled for an incomplete address and turns on for a
 * full one, and the saved EMAIL row uses the MATMSG form holding the address, subject and body.
 */
package app.create.ui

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
class EmailFragmentTest {
    @Test
    fun anEmailNeedsAValidAddressAndIsSavedAsAnEmailCode() {
        val activity = openCreateForm(BarcodeSchema.EMAIL, "Email")
        val form = activity.form<EmailFragment>()
        // "someone@" has no domain, so it must fail the form's address check.
        form.binding.edtEmail.setText("someone@")
        assertFalse(form.binding.btnCreate.isEnabled)
        form.binding.edtEmail.setText("someone@example.com")
        assertTrue(form.binding.btnCreate.isEnabled)
        form.binding.edtSubject.setText("Hello")
        form.binding.edtContent.setText("Body")
        form.binding.btnCreate.performClick()
        val row = activity.awaitSavedCodes().single()
        assertEquals(BarcodeSchema.EMAIL, row.schema)
        // Each field (TO, SUB, BODY) ends with ";" and the record ends with one more ";", so the
        // text ends in ";;".
        assertEquals("MATMSG:TO:someone@example.com;SUB:Hello;BODY:Body;;", row.text)
    }
}
