// Stands in for a response-callback interface of Google Analytics for Firebase's measurement
// service (obfuscated internal, not served).
package app.measurement;

import java.util.Map;

public interface TextLazyInit {
    void logMessage(String tag, int priority, Throwable error, byte[] data, Map headers);
}
