/*
 * Covers the two ways into the language list. On a first run, with is_start_app set, the test taps
 * the French row and then the done button with tapCentre. It then checks the stored language code,
 * the app's locale and that the walkthrough starts with exactly the new-task and clear-task flags.
 * Opened without that extra, as from settings, the back button finishes the screen and no language
 * is written to preferences.
 */
package com.galtator.qrcode.barcodescanner.manipulation.feature.language

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtator.qrcode.barcodescanner.App
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.splash.walk.WalkThoughtActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.tapCentre
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class LanguageActivityTest {
    @Test
    fun pickingALanguageOnTheFirstRunSavesItAndOpensTheWalkthrough() {
        val app = RuntimeEnvironment.getApplication() as App
        val start = Intent(app, LanguageActivity::class.java).putExtra("is_start_app", true)
        val activity = Robolectric.buildActivity(LanguageActivity::class.java, start).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.recSetting)
        // Only rows the RecyclerView has laid out are its children, so first() throws
        // NoSuchElementException if the French row is not among them at this screen size.
        val french = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvName).text == "Français" }
        tapCentre(french)
        tapCentre(activity.findViewById(R.id.btnDone))

        // Mode 0 is MODE_PRIVATE; the stored value is the code fr, not the label shown in the row.
        val saved = app.getSharedPreferences("preference_file_key", 0).getString("language_setting", null)
        assertEquals("fr", saved)
        assertEquals(Locale("fr"), app.locale)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WalkThoughtActivity::class.java.name, next.component!!.className)
        // Exact equality, so any further flag on the intent fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
    }

    @Test
    fun fromSettingsBackShowsAboveTheListAndClosesWithoutSaving() {
        val app = RuntimeEnvironment.getApplication() as App
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        tapCentre(activity.findViewById(R.id.btnBack))
        assertTrue(activity.isFinishing)
        // The null default means a written key of any value, even an empty one, fails this check.
        assertNull(app.getSharedPreferences("preference_file_key", 0).getString("language_setting", null))
    }
}
