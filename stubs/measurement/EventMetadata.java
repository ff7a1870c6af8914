// Stands in for the app metadata of Google Analytics for Firebase's measurement service
// (obfuscated internal, not served).
package measurement;

public class EventMetadata {
}
