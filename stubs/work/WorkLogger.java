// Stands in for WorkManager's logger (renamed internal): debug lines go to the Android log.
package work;

import android.util.Log;

public class WorkLogger {
    public static WorkLogger get() { return new WorkLogger(); }

    /**
     * Always writes debug lines, unlike WorkManager's logger, which drops them below its set
     * level.
     */
    public void debug(String tag, String message) { Log.d(tag, message); }
}
