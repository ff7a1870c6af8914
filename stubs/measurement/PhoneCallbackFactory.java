// Stands in for the app-id provider of Google Analytics for Firebase's measurement service
// (obfuscated internal, not served): package name, GMP and AdMob app ids.
package measurement;

public class PhoneCallbackFactory {
    public Object owner;
    public boolean initialized;
    public String admobAppId;

    public PhoneCallbackFactory(MeasurementApp app, long moduleVersion) {
    }

    public void initialize() {
    }

    public void initializeIds() {
    }

    public void checkInitialized() {
    }

    public String getPackageName() {
        return null;
    }

    public String getGmpAppId() {
        return null;
    }
}
