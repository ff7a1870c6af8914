// Stands in for the app-state monitor of Google Analytics for Firebase's measurement service
// (obfuscated internal, not served).
package measurement;

public class AppStateMonitor {
    public AppStateMonitor(MeasurementApp app) {
    }

    public void setUp() {
    }
}
