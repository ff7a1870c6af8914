// Stands in for the private state of PowerSpinner's PowerSpinnerPersistence (the library keeps it
// private): the single holder and its preferences.
package spinner

import android.content.SharedPreferences

class PrefsHolder {
    companion object {
        @JvmStatic
        var instance: PrefsHolder? = null

        @JvmStatic
        lateinit var preferences: SharedPreferences
    }
}
