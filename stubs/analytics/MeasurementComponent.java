// Stands in for a component of Google Analytics for Firebase's measurement service (obfuscated
// internal, not served).
package analytics;

public final class MeasurementComponent {
}
