// Stands in for the event manager of Google Analytics for Firebase's measurement service
// (obfuscated internal, not served): consent, user properties, TCF data and triggers.
package measurement;

import android.content.SharedPreferences;
import app.measurement.AnalyticsStorage;
import app.measurement.ConsentSettings;
import java.util.List;
import tcf.TcfChecker;

public class EventManager {
    public Object owner;
    public Object tcfTask;
    public SharedPreferences.OnSharedPreferenceChangeListener tcfListener;
    public TcfChecker tcfChecker;

    public void checkOnWorkerThread() {
    }

    public ScopeFactory getLogger() {
        return null;
    }

    public AnalyticsStorage getStorage() {
        return null;
    }

    public void setConsent(ConsentState state, long timeMillis, boolean fromManifest) {
    }

    public void applyConsent(ConsentState state) {
    }

    public void setDmaConsent(ConsentSettings settings, boolean fromManifest) {
    }

    public void setUserProperty(String origin, String name, Object value, boolean fromApp) {
    }

    public void updateTcfData() {
    }

    public void setAppInstanceId(String appInstanceId) {
    }

    public void startCollection() {
    }

    public List getPendingTriggers() {
        return null;
    }

    public void processTriggers() {
    }
}
