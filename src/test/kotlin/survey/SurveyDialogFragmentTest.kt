/*
 * Drives the survey dialog that a tap on the FAQ screen's card opens, under Robolectric. Submit
 * stays hidden until an answer is picked or text is written, and submitting removes the dialog
 * from the fragment manager. Each step idles the main looper so posted work runs before the
 * checks.
 */
package survey

import android.os.Looper
import android.view.View
import com.galtator.qrcode.barcodescanner.manipulation.feature.faqs.FaqActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SurveyDialogFragmentTest {
    @Test
    fun pickingAnAnswerShowsSubmitAndSubmitClosesTheSurvey() {
        val activity = Robolectric.buildActivity(FaqActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        activity.binding().card.performClick()
        // Idling runs the dialog's pending transaction, so the tag lookup below finds it.
        looper.idle()
        val tag = SurveyDialogFragment::class.java.name
        val survey = activity.supportFragmentManager.findFragmentByTag(tag) as SurveyDialogFragment
        val b = survey.binding
        assertEquals(View.GONE, b.btnSubmit.visibility)

        b.rvSurvey.getChildAt(0).performClick()
        // The answer is toggled on Dispatchers.Default and posted back.
        waitUntil(looper) { b.btnSubmit.visibility == View.VISIBLE }
        // The view model and the adapter each hold the same single pick.
        assertEquals(1, survey.viewModel.selectedSurveys.size)
        assertEquals(1, survey.adapter!!.selected.size)
        // A second tap takes the answer back; written text alone also allows sending.
        b.rvSurvey.getChildAt(0).performClick()
        waitUntil(looper) { b.btnSubmit.visibility == View.GONE }
        assertTrue(survey.viewModel.selectedSurveys.isEmpty())
        b.edtSurvey.setText("More code types")
        looper.idle()
        assertEquals(View.VISIBLE, b.btnSubmit.visibility)

        b.btnSubmit.performClick()
        looper.idle()
        assertFalse(survey.isAdded)
        assertNull(activity.supportFragmentManager.findFragmentByTag(tag))
    }

    /**
     * Idles the looper and tests done every 10 ms, so work posted late from another thread still
     * arrives. The test fails once 5000 ms pass without done holding.
     */
    private fun waitUntil(looper: org.robolectric.shadows.ShadowLooper, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            looper.idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }
}
