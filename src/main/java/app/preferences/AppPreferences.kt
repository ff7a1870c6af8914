package app.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings: one SharedPreferences file ("preference_file_key") shared by every screen.
 */
class AppPreferences(context: Context) {

    /**
     * MODE_PRIVATE keeps the file to this app; every instance opened on this name shares the same
     * SharedPreferences object.
     */
    val preferences: SharedPreferences = context.getSharedPreferences("preference_file_key", Context.MODE_PRIVATE)

    /**
     * prefs and sharedPreferences are two more names for the same instance.
     */
    val prefs: SharedPreferences get() = preferences

    val sharedPreferences: SharedPreferences get() = preferences

    /** Which main screen layout remote config chose. */
    var mainUi: Int
        get() = preferences.getInt("main_ui", 0)
        set(value) = preferences.edit().putInt("main_ui", value).apply()

    fun getBoolean(key: String, defValue: Boolean): Boolean = preferences.getBoolean(key, defValue)

    /**
     * Changes made on this editor are only saved after apply() or commit().
     */
    fun edit(): SharedPreferences.Editor = preferences.edit()
}
