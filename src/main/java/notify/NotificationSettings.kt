package notify

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/**
 * Notification settings and preferences.
 */
class NotificationSettings(application: Application){

    val context: Context = application
    val preferences: SharedPreferences = application.getSharedPreferences(
        "NOTIFICATION_PREFERENCES_KEY",
        Context.MODE_PRIVATE
    )

    /**
     * Three days in milliseconds
     */
    val windowMillis =3*24*60*60*1000

    /**
     * Six hours in milliseconds
     */
    val intervalMillis =6*60*60*1000
}
