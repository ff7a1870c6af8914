/*
 * Starts the splash screen with the manifest's content providers running, then checks that the
 * reminder preferences hold the remote config defaults afterwards: alarm hour 19, minute 0 and
 * notification content 1. Each read falls back to -1, so a key that was never written fails its
 * check.
 */
package app.remoteconfig

import android.os.Looper
import com.galtator.qrcode.barcodescanner.manipulation.feature.splash.SplashJoinActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteConfigSetupActionTest {
    @Test
    fun theSplashAppliesTheRemoteConfigDefaultsToTheReminder() {
        val app = RuntimeEnvironment.getApplication()
        // The app starts as on a device: its manifest's providers start Firebase.
        testing.startManifestProviders()
        Robolectric.buildActivity(SplashJoinActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // Mode 0 is Context.MODE_PRIVATE.
        val reminder = app.getSharedPreferences("NOTIFICATION_PREFERENCES_KEY", 0)
        assertEquals(19, reminder.getInt("alarmHour", -1))
        assertEquals(0, reminder.getInt("alarmMinute", -1))
        assertEquals(1, reminder.getInt("notificationContent", -1))
    }
}
