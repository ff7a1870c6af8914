package app.history.filter

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.galtator.qrcode.barcodescanner.R
import launcher.ActivityLauncher

/**
 * Tells that the camera permission was refused; the positive button opens the app's settings,
 * where it can be granted.
 */
class PermissionDeniedDialog : DialogFragment() {

    /**
     * Built in onCreateDialog, so the DialogFragment rebuilds it after rotation.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.permission_denied_title)
            .setMessage(R.string.permission_denied_message)
            .setPositiveButton(R.string.go_to_settings) { _, _ -> ActivityLauncher.openAppSettings(requireContext()) }
            .setNegativeButton(R.string.cancel, null)
            .create()
}
