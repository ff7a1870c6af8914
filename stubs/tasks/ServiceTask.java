// Stands in for a task of Google Analytics for Firebase's service client (obfuscated internal, not
// served).
package tasks;

import android.os.Bundle;
import measurement.EventMetadata;
import measurement.ServiceClient;

public class ServiceTask implements Runnable {
    public ServiceTask(ServiceClient client, EventMetadata metadata, Bundle params, int kind) {
    }

    public void run() {
    }
}
