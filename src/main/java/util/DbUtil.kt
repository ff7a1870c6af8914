package util

import android.content.Context
import android.content.res.Resources
import android.os.Looper
import java.util.Locale

/**
 * Locale and thread helpers.
 */
object DbUtil {

    /** The device's own language, whatever the app shows. */
    @JvmStatic
    fun getDefaultLocale(context: Context): Locale = Resources.getSystem().configuration.locales[0]

    /** The device's language, used when no language was chosen in the app. */
    @JvmStatic
    fun getLocale(context: Context): Locale = getDefaultLocale(context)

    /** Throws unless called on the main thread. */
    @JvmStatic
    fun checkThread() {
        // Throws IllegalStateException on any other thread, including a background Looper thread.
        check(Looper.getMainLooper().thread == Thread.currentThread()) { "Not in application's main thread" }
    }
}
