/*
 * Opens the create activity directly for a VEVENT and fills in the title and location. The start
 * and end dates go straight to the form's date listeners, as the dialogs would hand them over. It
 * checks that Create stays off until the end is later than the start, that the saved text is a
 * VEVENT block with SUMMARY and LOCATION lines, and that the Complete screen's items show the
 * title and location.
 */
package app.create.ui

import android.content.Intent
import android.os.Looper
import com.galtator.qrcode.barcodescanner.App
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.awaitSavedCodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import schema.BarcodeSchema
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class EventFragmentTest {
    @Test
    fun anEventWithAFutureStartAndALaterEndBecomesAVeventCode() {
        val app = RuntimeEnvironment.getApplication() as App
        // These are the same extras the Website tile is checked to send in CreateFragmentTest:
        // format key 11, the schema's ordinal and the screen's default text.
        val intent = Intent(app, CreateBarcodeActivity::class.java)
            .putExtra("barcode_format_key", 11)
            .putExtra("barcode_schema_key", BarcodeSchema.VEVENT.ordinal)
            .putExtra("default_text_key", app.getString(R.string.event))
        val activity = Robolectric.buildActivity(CreateBarcodeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails if the container holds a fragment other than the event form.
        val form = activity.supportFragmentManager.findFragmentById(R.id.container) as EventFragment
        val binding = form.binding
        binding.edtLocation.setText("Room 4")
        // A location alone does not enable Create, since the title is still empty.
        assertFalse(binding.btnCreate.isEnabled)
        binding.edtEventTitle.setText("Team meeting")

        // The dates as the date dialogs hand them to the form (the dialog itself cannot be built in
        // this build: its colour lists need android:lStar, which the resources lack). A start
        // after the end moves the end back, and Create waits for a later end.
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        // The start is tomorrow and the picker view passed is null; for example, run on the 10th,
        // the start is the 11th and no later end has been set yet, so Create stays off.
        form.onStartDate.onDateSet(null, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH))
        assertFalse(binding.btnCreate.isEnabled)
        val end = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }
        // The end is two days ahead, one day after the start; after idling, Create is enabled.
        form.onEndDate.onDateSet(null, end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binding.btnCreate.isEnabled)

        binding.btnCreate.performClick()
        // The record is read straight after the click, so it must already be set; the !! throws if
        // it is not.
        val record = activity.barCodeViewModel.record!!
        assertEquals(BarcodeSchema.VEVENT, record.schema)
        // Only the first and last lines are pinned, and SUMMARY and LOCATION are checked by
        // membership, so the order of the other lines is left free.
        val lines = record.text.lines()
        assertEquals("BEGIN:VEVENT", lines.first())
        assertTrue("SUMMARY:Team meeting" in lines)
        assertTrue("LOCATION:Room 4" in lines)
        assertEquals("END:VEVENT", lines.last())
        // The Complete screen lists the event read back from that text.
        activity.awaitSavedCodes()
        // The content items are read after awaitSavedCodes, once the Complete screen has parsed
        // the saved text.
        val shown = activity.barCodeViewModel.contentItems.map { it.content }
        assertTrue(shown.toString(), shown.containsAll(listOf("Team meeting", "Room 4")))
    }
}
