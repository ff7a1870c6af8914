// Stands in for androidx.lifecycle's Observer under the app's name.
package observers;

public interface ValueObserver {
    void onChanged(Object value);
}
