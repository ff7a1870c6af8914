// Stands in for the Play services measurement SDK's log (obfuscated; not served under this name):
// its levels write to the Android log.
package app.measurement;

import android.util.Log;

public class MeasurementLog {
    public final Level warning = new Level(Log.WARN);
    public final Level warn = warning;
    public final Level verbose = new Level(Log.VERBOSE);

    public boolean isLoggable(int level) {
        return Log.isLoggable("FA", level);
    }

    /** One level of the log. */
    public static final class Level {
        private final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void log(Object value, String message) {
            Log.println(priority, "FA", message + ": " + value);
        }

        public void log(Object first, Object second, String message) {
            Log.println(priority, "FA", message + ": " + first + ", " + second);
        }
    }
}
