// Stands in for the upload runner of Google Analytics for Firebase's measurement service
// (obfuscated internal, not served): its store.
package measurement;

public class MeasurementRunner {
    public EventStore store;
}
