// Stands in for datatransport's Logging (its tag helper is private): writes to the Android log under "TRuntime.<tag>".
package logging

import android.util.Log

object TransportLog {
    @JvmStatic
    fun tag(name: String): String = "TRuntime.$name"

    @JvmStatic
    fun error(name: String, message: String, e: Throwable) {
        val t = tag(name)
        if (Log.isLoggable(t, Log.ERROR)) Log.e(t, message, e)
    }

    @JvmStatic
    fun debug(value: Any?, name: String, format: String) {
        val t = tag(name)
        if (Log.isLoggable(t, Log.DEBUG)) Log.d(t, String.format(format, value))
    }
}
