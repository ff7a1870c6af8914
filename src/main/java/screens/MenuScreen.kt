package screens

import androidx.fragment.app.DialogFragment

/**
 * The main screen's menu dialog, opened from its popup.
 */
class MenuScreen : DialogFragment()
