/*
 * Fills the plain-text create form and follows it to a saved code. openCreateForm opens the screen
 * for the OTHER schema. Whitespace-only text must keep the create button disabled, while real text
 * enables it. After the click, awaitSavedCodes waits for the Complete screen and reads the
 * database; the single row must hold the text, the OTHER schema and the generated flag, and the
 * latest toast must be the success message.
 */
package com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype

import app.create.ui.TextQrFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import schema.BarcodeSchema

@RunWith(RobolectricTestRunner::class)
class CreateBarcodeActivityTest {
    @Test
    fun aTextFormIsSavedAsAGeneratedCodeAndShownOnTheCompleteScreen() {
        val activity = openCreateForm(BarcodeSchema.OTHER, "Text")
        val form = activity.form<TextQrFragment>()
        // Three spaces leave the button disabled, so blank input counts as empty, not only
        // zero-length input.
        form.binding.editText.setText("   ")
        assertFalse(form.binding.btnCreate.isEnabled)
        form.binding.editText.setText("hello")
        assertTrue(form.binding.btnCreate.isEnabled)
        form.binding.btnCreate.performClick()
        // single() fails if the click saved no row or more than one.
        val row = activity.awaitSavedCodes().single()
        assertEquals("hello", row.text)
        assertEquals(BarcodeSchema.OTHER, row.schema)
        assertTrue(row.isGenerated)
        assertEquals(activity.getString(com.galtator.qrcode.barcodescanner.R.string.create_successfully), ShadowToast.getTextOfLatestToast())
    }
}
