// Stands in for Crashlytics' internal Logger (Crashlytics is not served): writes to the Android log.
package crashlog

import android.util.Log

class CrashLogger private constructor() {
    fun debug(message: String) {
        if (Log.isLoggable(TAG, Log.DEBUG)) Log.d(TAG, message)
    }

    fun warn(message: String, throwable: Throwable?) {
        Log.w(TAG, message, throwable)
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"

        @JvmStatic
        val instance = CrashLogger()
    }
}
