// Stands in for Crashlytics' core (not served): its start time and background worker.
package firebase.installation;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ReportCore {
    public long startTime;
    public final Tasks tasks = new Tasks();

    /** The background worker. */
    public static class Tasks {
        public final ExecutorService queue = Executors.newSingleThreadExecutor();
    }
}
