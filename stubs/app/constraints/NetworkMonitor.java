// Stands in for WorkManager's network-state tracker (internal): reads the network state and keeps
// the last one read.
package app.constraints;

public class NetworkMonitor {
    public static final String TAG = "NetworkStateTracker";

    public Object state;

    public Object readState() {
        return state;
    }

    public void updateState(Object newState) {
        state = newState;
    }
}
