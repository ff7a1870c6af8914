/*
 * Boots the application and follows the first-run path from the splash screen. It first checks
 * that the App singleton, its notification members and its database exist once onCreate has run.
 * It then builds the splash activity, drains the main looper and reads the started intent from the
 * activity's shadow. The splash must start the language screen with is_start_app set to true and
 * finish itself, and that same intent is replayed to show the language screen starts from it.
 */
package com.galtator.qrcode.barcodescanner

import android.os.Looper
import com.galtator.qrcode.barcodescanner.manipulation.feature.language.LanguageActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.splash.SplashJoinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartupTest {
    @Test
    fun theApplicationStartsAndTheSplashRoutesToTheLanguageScreenOnAFirstRun() {
        val app = RuntimeEnvironment.getApplication() as App
        assertSame(app, App.app)
        // Filled by the app's own component wiring and onCreate, not by the test.
        assertNotNull(app.notificationSetter)
        assertNotNull(app.notificationRepository)
        // openHelper.databaseName is the name the database was built with, so a change to that
        // name breaks this line.
        assertEquals("database-qr", app.database.openHelper.databaseName)
        val splash = Robolectric.buildActivity(SplashJoinActivity::class.java).setup().get()
        // idle() runs whatever the splash queued on the main thread before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("is_start_app", false))
        assertTrue(splash.isFinishing)
        // The language screen is built from the splash's own intent, so it gets the extras a real
        // first run gives it; the test passes as long as setup does not throw.
        Robolectric.buildActivity(LanguageActivity::class.java, next).setup()
    }
}
