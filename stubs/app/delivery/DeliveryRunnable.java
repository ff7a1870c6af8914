// Stands in for Volley's response delivery step under the app's name (R8-merged; kind picks the
// step): nothing in the app queues a Volley request, so it delivers nothing.
package app.delivery;

import app.dispatch.ActionRunnable;
import app.network.NetworkRequest;
import app.network.NetworkResponse;

public final class DeliveryRunnable implements Runnable {
    public DeliveryRunnable(NetworkRequest request, NetworkResponse response, ActionRunnable then, int kind, int flags) {
    }

    @Override
    public void run() {
    }
}
