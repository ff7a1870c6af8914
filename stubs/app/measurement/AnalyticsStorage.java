// Stands in for the preference storage of Google Analytics for Firebase's measurement service
// (obfuscated internal, not served): session, consent, app-id and trigger state.
package app.measurement;

import android.content.SharedPreferences;
import android.util.SparseArray;
import com.bumptech.glide.i_2;
import measurement.ConsentState;
import measurement.LongPreference;

/**
 * Holds the measurement state as plain public fields; every method except getPreferences has an
 * empty body or returns a fixed false or null, so worker-thread checks, session expiry and consent
 * reads do nothing in this stub.
 */
public class AnalyticsStorage {
    public boolean initialized;
    public Object owner;
    public SharedPreferences preferences;
    public LongPreference lastActivityTime;
    public LongPreference sessionId;
    public LongPreference firstOpenTime;
    public BooleanPreference startSessionPending;
    public BooleanPreference initCompleted;
    public StringPreference referrer;
    public i_2 personalizedAdsSetting;
    public i_2 triggerState;
    public i_2 appInstanceId;
    public i_2 rolloutState;
    public BundlePreference defaultEventParams;
    public StringPreference storedParams;
    public LongPreference storedParamsTime;

    public void initialize() {
    }

    public void checkOnWorkerThread() {
    }

    public boolean isSessionExpired(long timeMillis) {
        return false;
    }

    public ConsentState getConsentState() {
        return null;
    }

    public boolean canOverrideConsent(int source) {
        return false;
    }

    public ConsentState getDmaConsent() {
        return null;
    }

    public SharedPreferences getPreferences() { return preferences; }

    public SharedPreferences getDefaultPreferences() {
        return null;
    }

    public Boolean getMeasurementEnabled() {
        return null;
    }

    public void setMeasurementEnabled(Boolean enabled) {
    }

    public void setDeferredCollection(boolean deferred) {
    }

    public SparseArray getTriggerTimestamps() {
        return null;
    }

    /** A stored boolean. */
    public static class BooleanPreference {
        public boolean get() {
            return false;
        }

        public void set(boolean value) {
        }
    }

    /** A stored string. */
    public static class StringPreference {
        public String get() {
            return null;
        }

        public void set(String value) {
        }
    }

    /** A stored bundle. */
    public static class BundlePreference {
        public android.os.Bundle toBundle() {
            return null;
        }
    }
}
