// Stands in for a feature flag of Google Analytics for Firebase's measurement service (obfuscated
// internal, not served).
package measurement;

public class FeatureFlag {
}
