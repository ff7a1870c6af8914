// Stands in for a stored long of Google Analytics for Firebase's measurement storage (obfuscated
// internal, not served).
package measurement;

public class LongPreference {
    public long get() {
        return 0L;
    }

    public void set(long value) {
    }
}
