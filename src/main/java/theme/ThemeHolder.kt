package theme

import android.content.Context
import android.content.SharedPreferences
import app.measurement.AppComponent

/** The app's theme setting, kept under the key "THEME". */
object ThemeHolder {
    /**
     * Opened on first use, so AppComponent must have its context by then.
     */
    val preferences: SharedPreferences by lazy {
        AppComponent.getContext().getSharedPreferences("theme_prefs", Context.MODE_PRIVATE)
    }
}
