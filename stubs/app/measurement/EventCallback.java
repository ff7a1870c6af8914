// Stands in for the measurement SDK's event listener (obfuscated internal, not served): an event to
// log.
package app.measurement;

import android.os.Bundle;

public interface EventCallback {
    void logAnalyticsEvent(String origin, Bundle params, String name);
}
