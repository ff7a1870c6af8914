/*
 * Copies remote config values into FeatureFlags and app preferences when a config task completes.
 * It then stores the notification hour, minute and content id in a private shared-preferences file
 * for the reminder alarm.
 */
package app.config2

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import config.FeatureFlags
import app.preferences.AppPreferences
import app.measurement.AppComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as FirebaseConfigInstance

class RemoteConfigListener(
    val remoteConfig: FirebaseConfigInstance,
    val sharedPref: AppPreferences,
) : OnCompleteListener<Boolean> {
    /**
     * The task's result is not read, so values come from whatever the config instance holds when
     * this runs.
     */
    override fun onComplete(task: Task<Boolean>) {
        with(remoteConfig) {
            FeatureFlags.apply {
                long("ads_range")
                long("interstitial_ads_gap")
                long("interstitial_percent")
                long("app_open_ads_open_first_time")
                long("app_open_ads_gap")
                // toInt keeps the low 32 bits of the long, so any value within Int range passes
                // through unchanged.
                notificationSetupH = long("notification_setup_h").toInt()
                notificationSetupM = long("notification_setup_m").toInt()
                notificationContent = long("notification_content").toInt()
                long("frequency_rate")
                sharedPref.mainUi = long("main_ui").toInt()
            }
            // Persist the notification schedule and content for the reminder alarm.
            val sharedPreferences = AppComponent.getContext()
                .getSharedPreferences("NOTIFICATION_PREFERENCES_KEY", 0)
            // Mode 0 is Context.MODE_PRIVATE, and each apply below queues an asynchronous disk
            // write.
            val editor = sharedPreferences.edit()
            editor.putInt("alarmHour", FeatureFlags.notificationSetupH)
            editor.putInt("alarmMinute", FeatureFlags.notificationSetupM)
            editor.apply()
            sharedPreferences.edit()
                .putInt("notificationContent", FeatureFlags.notificationContent)
                .apply()
        }
    }
}
