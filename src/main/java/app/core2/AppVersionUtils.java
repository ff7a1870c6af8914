/*
 * Reads the app's own package info for its version code. If the package manager throws
 * NameNotFoundException, the exception text is logged as an error under the CommonUtils tag, but
 * only when the logger's tag is loggable.
 */
package app.core2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import app.logging.TaggedLogger;

public abstract class AppVersionUtils {
    public static final TaggedLogger logger = new TaggedLogger("CommonUtils");

    public static void logVersionCode(Context context) {
        try {
            String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            TaggedLogger activeLogger = logger;
            String message = "Exception thrown when trying to get app version ".concat(e.toString());
            if (Log.isLoggable((String) activeLogger.tag, 6)) {
                Log.e("CommonUtils", activeLogger.formatMessage(message));
            }
        }
    }
}
