// Stands in for WorkManager's Logger (internal): debug lines go to the Android log.
package app.logging;

import android.util.Log;

public class AppLogger {
    private static final AppLogger INSTANCE = new AppLogger();

    public static AppLogger get() {
        return INSTANCE;
    }

    /**
     * Always logs; WorkManager's drops lines below its minimum level.
     */
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
