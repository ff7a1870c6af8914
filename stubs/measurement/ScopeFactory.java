// Stands in for the logger of Google Analytics for Firebase's measurement service (obfuscated
// internal, not served): its log levels.
package measurement;

public class ScopeFactory {
    public ReadResult error;
    public ReadResult warning;
    public ReadResult info;
    public ReadResult debug;
    public ReadResult verbose;
}
