// Stands in for WorkManager's serial executor (renamed internal).
package executor;

public class QueuedExecutor {
    public void scheduleNext() {
    }
}
