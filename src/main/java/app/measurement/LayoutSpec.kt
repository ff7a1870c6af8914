package app.measurement

import android.content.Context
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.generate.GenerateQrFragment

/**
 * Builders of the small pieces the screens show: a coloured toast and the created-code screen.
 */
object LayoutSpec {

    /** A short toast with [messageRes], its text drawn in [colorRes]. */
    @JvmStatic
    fun makeToast(context: Context, messageRes: Int, colorRes: Int): Toast {
        val toast = Toast.makeText(context, messageRes, Toast.LENGTH_SHORT)
        // getView is deprecated and may return null; the ?. calls then skip the colour and the
        // toast keeps the default text colour.
        @Suppress("DEPRECATION")
        toast.view?.findViewById<android.widget.TextView>(android.R.id.message)
            ?.setTextColor(ContextCompat.getColor(context, colorRes))
        // The toast is returned unshown; the caller calls show().
        return toast
    }

    /** The screen of a created code: its [text], record [id] and flags. */
    @JvmStatic
    fun generateFragment(text: String, id: Long, favorite: Boolean, fromCreate: Boolean): Fragment =
        GenerateQrFragment.createFragment(text, id, favorite, fromCreate)
}
