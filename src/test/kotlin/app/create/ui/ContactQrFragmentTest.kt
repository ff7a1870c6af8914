/*
 * Checks the vCard create form. Tapping the toolbar's end icon, with READ_CONTACTS granted, starts
 * an ACTION_PICK activity. Create stays disabled while only a phone number is filled, and a filled
 * form saves one VCARD row whose text is compared in full. The test then reads the view model's
 * content items to confirm that the Complete screen parses the saved fields back. The state kept
 * by other tests is cleared before each run.
 */
package app.create.ui

import android.Manifest
import android.content.Intent
import android.os.Looper
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.awaitSavedCodes
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.form
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.openCreateForm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import schema.BarcodeSchema

@RunWith(RobolectricTestRunner::class)
class ContactQrFragmentTest {
    @Before
    fun setUp() = testing.forgetOtherTestsState()

    @Test
    fun theContactIconPicksAContactAndANamedContactIsSavedAsAContactCode() {
        val activity = openCreateForm(BarcodeSchema.VCARD, "Contact")
        val form = activity.form<ContactQrFragment>()
        val binding = form.binding
        // READ_CONTACTS is granted before the icon is clicked.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        binding.toolbar.btnEnd.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).nextStartedActivity.action)

        binding.edtPhoneNumber.setText("123")
        // A phone number alone does not enable Create.
        assertFalse(binding.btnCreate.isEnabled)
        binding.edtFirstName.setText("Ann")
        binding.edtLastName.setText("Doe")
        binding.edtEmail.setText("ann@example.com")
        binding.edtCompany.setText("Acme")
        binding.edtJob.setText("Engineer")
        binding.edtWebsite.setText("https://acme.example")
        binding.btnCreate.performClick()
        val row = activity.awaitSavedCodes().single()
        assertEquals(BarcodeSchema.VCARD, row.schema)
        // The name is stored as N:last;first ("Doe;Ann"), then ORG, TITLE, TEL, EMAIL and URL
        // follow in that order, joined by "\n" with no newline after END:VCARD.
        assertEquals(
            "BEGIN:VCARD\nVERSION:3.0\nN:Doe;Ann\nORG:Acme\nTITLE:Engineer\nTEL:123\n" +
                "EMAIL:ann@example.com\nURL:https://acme.example\nEND:VCARD", row.text
        )
        // The Complete screen lists the contact's fields read back from that text.
        val shown = activity.barCodeViewModel.contentItems.map { it.content }
        // containsAll ignores order and any extra items; the full list is printed if it fails, and
        // "Ann Doe" shows the name as first then last.
        assertTrue(shown.toString(), shown.containsAll(listOf("Ann Doe", "Acme", "Engineer", "https://acme.example")))
    }
}
