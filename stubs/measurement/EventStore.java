// Stands in for the data store of Google Analytics for Firebase's measurement service (obfuscated
// internal, not served).
package measurement;

import app.measurement.EventRecord;

public class EventStore {
    public void ensureReady() {
    }

    public EventMetadata getMetadata(String appId) {
        return null;
    }

    public void removeConditionalProperty(EventRecord record, EventMetadata metadata) {
    }

    public void saveConditionalProperty(EventRecord record, EventMetadata metadata) {
    }
}
