// Stands in for the measurement SDK's worker (obfuscated): runs posted tasks on its own thread.
package app.measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WorkerScheduler {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void post(Runnable task) {
        worker.execute(task);
    }

    public void checkOnWorkerThread() {
    }
}
