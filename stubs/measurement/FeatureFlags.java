// Stands in for the feature flags of Google Analytics for Firebase's measurement service
// (obfuscated internal, not served).
package measurement;

public final class FeatureFlags {
    public static final FeatureFlag triggerReceiver = new FeatureFlag();
}
