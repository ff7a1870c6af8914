// Stands in for a WorkManager constraint controller (renamed internal): its last value and its
// callback.
package constraints;

public class ConstraintWatcher {
    public Object currentValue;
    public Object callback;

    public void notifyCallback(Object callback, Object state) {
    }
}
