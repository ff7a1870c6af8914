// Stands in for one log level of Google Analytics for Firebase's measurement logger (obfuscated
// internal, not served).
package measurement;

public class ReadResult {
    public void log(String message) {
    }

    public void log(Object value, String message) {
    }

    public void log(Object first, Object second, String message) {
    }
}
