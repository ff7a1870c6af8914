/*
 * Writes a settings switch's new checked state to the fragment's shared preferences, choosing the
 * boolean key by the index given at construction.
 */
package app.settings

import android.widget.CompoundButton

class SettingsCheckListener(
    private val fragment: SettingsFragment,
    private val index: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, check: Boolean) {
        when (index) {
            0 -> fragment.sharedPref.preferences.edit().putBoolean("beep", check).apply()
            1 -> fragment.sharedPref.preferences.edit().putBoolean("vibrate", check).apply()
            2 -> fragment.sharedPref.preferences.edit().putBoolean("auto_search", check).apply()
            else -> fragment.sharedPref.preferences.edit().putBoolean("auto_copy_clipboard", check).apply()
        }
    }
}
