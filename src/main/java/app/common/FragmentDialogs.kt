package app.common

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import launcher.ActivityLauncher

/** Opens [dialog] over this fragment, so the dialog's parent fragment is this one. */
fun Fragment.showDialog(dialog: DialogFragment) = ActivityLauncher.showDialog(this, dialog)

/** Opens this app's page in the system settings. */
fun Context.openAppSettings() = ActivityLauncher.openAppSettings(this)
