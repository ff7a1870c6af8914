// Stands in for the configuration of Google Analytics for Firebase's measurement service
// (obfuscated internal, not served): manifest settings and feature flags.
package app.measurement;

import measurement.ConsentValue;
import measurement.FeatureFlag;

public class AppConfig {
    public String debugPackage;

    public boolean isEnabled(String appId, FeatureFlag flag) {
        return false;
    }

    public ConsentValue getConsentDefault(String key, boolean defaultValue) {
        return null;
    }

    public Boolean getBoolean(String key) {
        return null;
    }

    public boolean skipComponentCheck() {
        return false;
    }

    public boolean hasDeferredCollectionSetting() {
        return false;
    }
}
