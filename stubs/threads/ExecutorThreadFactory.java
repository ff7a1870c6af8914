// Stands in for Glide's executor thread factory (renamed internal): its strict-network flag and its
// handler of task failures.
package threads;

public class ExecutorThreadFactory {
    public boolean strictNetwork;
    public ErrorHandler errorHandler;

    /** Receives a task's failure. */
    public interface ErrorHandler {
        void handle(Throwable error);
    }
}
