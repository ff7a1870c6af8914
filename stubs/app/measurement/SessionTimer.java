// Stands in for a scheduled timer of Google Analytics for Firebase's measurement service
// (obfuscated internal, not served): when it was scheduled and what runs when it fires.
package app.measurement;

public class SessionTimer {
    public long scheduledAt;

    public void onElapsed() {
    }
}
