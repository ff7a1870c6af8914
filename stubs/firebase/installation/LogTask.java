// Stands in for Crashlytics' log-write task (not served).
package firebase.installation;

/**
 * Running it writes nothing here, unlike Crashlytics, whose task writes the timestamped message to
 * its log.
 */
public class LogTask implements Runnable {
    public final ReportCore core;
    public final long timestamp;
    public final String message;

    public LogTask(ReportCore core, long timestamp, String message, int kind) {
        this.core = core;
        this.timestamp = timestamp;
        this.message = message;
    }

    public void run() {
    }
}
