// Stands in for one log level of Google Analytics for Firebase's measurement logger (obfuscated
// internal, not served).
package app.measurement;

public class ReadResult {
    public void log(String message) {
    }

    public void logOne(Object first, String message) {
    }

    public void logTwo(Object first, Object second, String message) {
    }

    public void logThree(Object first, String message, Object second, Object third) {
    }
}
