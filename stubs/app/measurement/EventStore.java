// Stands in for the network response callback of Google Analytics for Firebase's measurement
// service (obfuscated internal, not served).
package app.measurement;

import java.util.Map;

public interface EventStore {
    void onResponse(String appId, int status, Throwable error, byte[] response, Map headers);
}
