// Stands in for the logger of Google Analytics for Firebase's measurement service (obfuscated
// internal, not served): its verbose level writes to the Android log.
package analytics;

import android.util.Log;

public final class MeasurementLogger {
    public final Level verbose = new Level();

    /** One log level. */
    public static final class Level {
        public void log(String message) {
            Log.v("FA", message);
        }

        public void logValue(Object value, String message) {
            Log.v("FA", message + ": " + value);
        }
    }
}
