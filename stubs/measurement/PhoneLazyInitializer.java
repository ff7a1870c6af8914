// Stands in for a lazily initialised component of Google Analytics for Firebase's measurement
// service (obfuscated internal, not served).
package measurement;

public class PhoneLazyInitializer {
    public PhoneLazyInitializer(MeasurementApp app) {
    }

    public void initialize() {
    }

    public void resetData() {
    }
}
