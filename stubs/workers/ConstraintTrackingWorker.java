// Stands in for WorkManager's constraint-tracking worker as the app's shrunk copy reaches into it
// (its lock, unmet flag and result future are private in the served library).
package workers;

import futures.ObservableFuture;

public class ConstraintTrackingWorker {
    public final Object c = new Object();
    public boolean d;
    public Result f;

    /** The worker's result future. */
    public static class Result {
        public void h(Object value) {
        }

        public void j(ObservableFuture future) {
        }
    }
}
