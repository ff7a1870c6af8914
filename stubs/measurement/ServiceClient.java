// Stands in for the service client of Google Analytics for Firebase's measurement service
// (obfuscated internal, not served).
package measurement;

import java.util.concurrent.atomic.AtomicReference;

public class ServiceClient {
    public ServiceClient(MeasurementApp app) {
    }

    public void initialize() {
    }

    public void clearData() {
    }

    public void resetState() {
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public void fetchAppInstanceId(AtomicReference result) {
    }

    public EventMetadata buildMetadata(boolean forUpload) {
        return null;
    }

    public void submit(Runnable task) {
    }
}
