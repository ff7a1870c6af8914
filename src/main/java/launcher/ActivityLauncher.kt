package launcher

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Small screen helpers: show a dialog fragment, a toast, the app's system settings, the clipboard,
 * a short vibration, and view visibility.
 */
object ActivityLauncher {

    /** Shows [dialog] unless the activity's state is already saved (it could not be committed). */
    @JvmStatic
    fun showDialog(activity: FragmentActivity, dialog: DialogFragment) =
        show(activity.supportFragmentManager, dialog)

    /** Opens [dialog] over [fragment]. */
    @JvmStatic
    fun navigate(fragment: Fragment, dialog: DialogFragment) = showDialog(fragment, dialog)

    /**
     * Uses the child manager, so the dialog belongs to the fragment and goes with it.
     */
    @JvmStatic
    fun showDialog(fragment: Fragment, dialog: DialogFragment) =
        show(fragment.childFragmentManager, dialog)

    @JvmStatic
    fun show(activity: FragmentActivity, dialog: DialogFragment) = showDialog(activity, dialog)

    @JvmStatic
    fun show(fragment: Fragment, dialog: DialogFragment) = showDialog(fragment, dialog)

    private fun show(manager: FragmentManager, dialog: DialogFragment) {
        // Showing after the state is saved would throw, so the dialog is then dropped without
        // notice. The class name is its tag.
        if (!manager.isStateSaved) dialog.show(manager, dialog.javaClass.simpleName)
    }

    @JvmStatic
    fun showToast(messageRes: Int, context: Context) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show()
    }

    /** Opens this app's page in the system settings, where permissions can be granted. */
    @JvmStatic
    fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        // Needed when context is not an activity, which cannot start an activity without a new
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "text" is only the clip's label; the copied content is text.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    @JvmStatic
    fun copyText(context: Context, text: String) = copyToClipboard(context, text)

    /** Opens a web search for [query]; when no app can show it, [onError] runs. */
    @JvmStatic
    fun searchWeb(context: Context, query: String, onError: () -> Unit) {
        // The query is percent-encoded, so spaces and "&" stay inside q.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/search?q=" + Uri.encode(query)))
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            onError()
        }
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun vibrate(context: Context) {
        // Without a vibrator service nothing happens.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator? ?: return
        // VibrationEffect exists from API 26; older devices take the duration alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 200 ms at the device's default strength.
            vibrator.vibrate(VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(200L)
        }
    }

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
