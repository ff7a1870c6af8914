// Stands in for the Firebase app-measurement logger (an obfuscated internal, not served), as
// app.measurement.WakefulIntentTask logs through it: notices go to the Android log.
package app.measurement;

import android.util.Log;

public class ScopeFactory {
    public final Level noticeLog = new Level();

    public static final class Level {
        public void log(String message) {
            Log.i("Measurement", message);
        }

        public void log(Object value, String message) {
            Log.i("Measurement", message + ": " + value);
        }
    }
}
