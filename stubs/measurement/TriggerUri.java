// Stands in for a trigger record of Google Analytics for Firebase's measurement service
// (obfuscated internal, not served): its source id and time.
package measurement;

public class TriggerUri {
    public int sourceId;
    public long timestamp;
}
