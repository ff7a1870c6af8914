// Stands in for a refresh task of Google Analytics for Firebase's measurement service (obfuscated
// internal, not served).
package tasks;

public class RefreshTask implements Runnable {
    public final Object owner;
    public final int kind;

    public RefreshTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void run() {
    }
}
