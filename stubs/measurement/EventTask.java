// Stands in for a task of Google Analytics for Firebase's event manager (obfuscated internal, not
// served).
package measurement;

public class EventTask implements Runnable {
    public EventTask(EventManager manager, int kind) {
    }

    public void run() {
    }
}
