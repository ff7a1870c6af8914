// Stands in for CameraX's internal logger (renamed): errors go to the Android log.
package camlog;

import android.util.Log;

public final class CameraLogger {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
