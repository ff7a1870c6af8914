// Stands in for the measurement service object of Google Analytics for Firebase (obfuscated
// internal, not served) as the measurement components hold it.
package app.measurement;

public class MeasurementApp {
}
