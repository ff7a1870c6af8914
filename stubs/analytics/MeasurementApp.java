// Stands in for the measurement service object of Google Analytics for Firebase (obfuscated
// internal, not served): whether measurement is on.
package analytics;

public interface MeasurementApp {
    boolean isEnabled();
}
