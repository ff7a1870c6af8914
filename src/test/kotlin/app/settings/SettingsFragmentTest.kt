/*
 * Checks that the Settings tab saves its switches to the preferences behind settings.sharedPref,
 * reads them back, and starts the expected screens. Beep starts on and auto search off. One click
 * on each flips both, which shows in the stored keys beep and auto_search, and setupViews(null)
 * then rebuilds the switches from storage. The feedback, FAQ and language rows start their
 * activities, the language one with is_start_app set to false, and the policy row starts a view
 * intent on a web address.
 */
package app.settings

import android.content.Intent
import android.os.Looper
import com.galtator.qrcode.barcodescanner.MainActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.feedback.FeedbackActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.faqs.FaqActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.language.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    @Test
    fun theSettingsTabSavesTheSwitchesAndOpensItsScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(1))
        activity.binding.btnSetting.performClick()
        looper.idleFor(Duration.ofSeconds(1))
        val settings = activity.supportFragmentManager.findFragmentByTag("f4") as SettingsFragment
        val b = settings.getBinding()
        val prefs = settings.sharedPref.preferences
        assertTrue(b.swBeep.isChecked)
        b.swBeep.performClick()
        b.swAutoSearch.performClick()
        // Each read defaults to the opposite of the expected value, so a key that was never
        // written fails.
        assertFalse(prefs.getBoolean("beep", true))
        assertTrue(prefs.getBoolean("auto_search", false))
        // Shown again, the switches read back what was saved.
        settings.setupViews(null)
        assertFalse(b.swBeep.isChecked)
        assertTrue(b.swAutoSearch.isChecked)
        // The language row shows English under Robolectric's default locale.
        assertEquals("English", b.tvLanguage.text.toString())

        // Each nextStartedActivity call takes the oldest pending intent, so the checks must follow
        // the clicks in this order.
        val shadow = shadowOf(activity)
        b.btnFeedBack.performClick()
        assertEquals(FeedbackActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        b.btnFaqs.performClick()
        assertEquals(FaqActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        b.btnLanguage.performClick()
        val language = shadow.nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, language.component!!.className)
        // The default of true means the extra must be present and false for this to pass.
        assertFalse(language.getBooleanExtra("is_start_app", true))
        b.btnPolicy.performClick()
        val policy = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals("https://studio.example/privacy-policy/", policy.dataString)
    }
}
