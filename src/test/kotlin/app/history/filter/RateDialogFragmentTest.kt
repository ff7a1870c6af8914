/*
 * Exercises the rate dialog opened from the Settings tab. Confirming a rating of 2 closes the
 * dialog and shows SurveyDialogFragment without starting any activity. Confirming at the starting
 * rating starts a view intent on the store page for this package. Both dialogs are found in
 * SettingsFragment's child fragment manager: the rate dialog under its simple class name and the
 * survey under its full class name.
 */
package app.history.filter

import android.content.Intent
import android.os.Looper
import app.settings.SettingsFragment
import com.galtator.qrcode.barcodescanner.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import survey.SurveyDialogFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RateDialogFragmentTest {
    @Test
    fun aLowRatingAsksWhatToImproveAndAHighOneOpensTheStore() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // As in the History tests, the tab button is clicked only after a second has passed since
        // start.
        looper.idleFor(Duration.ofSeconds(1))
        activity.binding.btnSetting.performClick()
        looper.idleFor(Duration.ofSeconds(1))
        val settings = activity.supportFragmentManager.findFragmentByTag("f4") as SettingsFragment
        val fm = settings.childFragmentManager
        val started = shadowOf(activity.application)
        // Leaves aside what the main screen started on its own (the notification permission).
        while (started.nextStartedActivity != null) Unit

        settings.getBinding().btnRate.performClick()
        looper.idle()
        var rate = fm.findFragmentByTag(RateDialogFragment::class.java.simpleName) as RateDialogFragment
        // A rating of 2 takes the low-rating path.
        rate.binding.ratingBar.rating = 2f
        rate.binding.tvOk.performClick()
        looper.idle()
        assertNull(fm.findFragmentByTag(RateDialogFragment::class.java.simpleName))
        assertTrue(fm.findFragmentByTag(SurveyDialogFragment::class.java.name) is SurveyDialogFragment)
        // The activity queue was drained above, so null here means the low rating started nothing.
        assertNull(started.nextStartedActivity)

        settings.getBinding().btnRate.performClick()
        looper.idle()
        // A fresh dialog is confirmed with its rating untouched; this test requires that starting
        // rating to take the store path.
        rate = fm.findFragmentByTag(RateDialogFragment::class.java.simpleName) as RateDialogFragment
        rate.binding.tvOk.performClick()
        looper.idle()
        // This reads the application's queue, so it sees the store intent whichever context
        // started it.
        val store = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${activity.packageName}", store.dataString)
    }
}
