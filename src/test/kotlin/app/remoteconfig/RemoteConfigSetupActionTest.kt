package app.remoteconfig

import android.os.Looper
import com.galtator.qrcode.barcodescanner.manipulation.feature.splash.SplashJoinActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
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
        // On a device Firebase starts from the app's google-services values.
        FirebaseApp.initializeApp(
            app,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("project").build()
        )
        Robolectric.buildActivity(SplashJoinActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val reminder = app.getSharedPreferences("NOTIFICATION_PREFERENCES_KEY", 0)
        assertEquals(19, reminder.getInt("alarmHour", -1))
        assertEquals(0, reminder.getInt("alarmMinute", -1))
        assertEquals(1, reminder.getInt("notificationContent", -1))
    }
}
