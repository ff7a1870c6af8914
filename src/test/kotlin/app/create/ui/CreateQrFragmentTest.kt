package app.create.ui

import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.awaitSavedCodes
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.form
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.openCreateForm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import schema.BarcodeSchema

@RunWith(RobolectricTestRunner::class)
class CreateQrFragmentTest {
    @Test
    fun aWebsiteGetsHttpsInFrontAndIsSavedAsAUrlCode() {
        val activity = openCreateForm(BarcodeSchema.URL, "Website")
        val form = activity.form<CreateQrFragment>()
        val edit = form.binding.editText
        edit.setText("example")
        // The cursor goes to the end, where the hint tapped next adds its text: "example" becomes
        // "example.com".
        edit.setSelection(edit.text.length)
        form.binding.tvHint2.performClick()
        assertEquals("example.com", edit.text.toString())
        form.binding.btnCreate.performClick()
        // The screen that takes the form's place can be re-created as the system restores it.
        activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, ScanActionFragment::class.java.name)
        val row = activity.awaitSavedCodes().single()
        assertEquals("https://example.com", row.text)
        assertEquals(BarcodeSchema.URL, row.schema)
        // The Complete screen lists the address.
        assertTrue("https://example.com" in activity.barCodeViewModel.contentItems.map { it.content })
    }

    @Test
    fun theSchemeHintsTypeAWholeScheme() {
        val form = openCreateForm(BarcodeSchema.URL, "Website").form<CreateQrFragment>()
        form.binding.tvHint4.performClick()
        form.binding.tvHint3.performClick()
        assertEquals("https://", form.binding.editText.text.toString())
    }
}
