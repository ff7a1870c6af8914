// Stands in for Crashlytics' analytics event receiver (not served).
package analytics;

import android.os.Bundle;

public interface EventReceiver {
    void logEvent(Bundle params, String name);
}
