// Stands in for the worker-thread scheduler of Google Analytics for Firebase's measurement service
// (obfuscated internal, not served).
package measurement;

public class WorkerScheduler {
    public void checkOnWorkerThread() {
    }
}
