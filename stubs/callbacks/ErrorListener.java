// Stands in for a library's error callback that the merged adapter implements (renamed internal).
package callbacks;

public interface ErrorListener {
    void onError(Throwable error);
}
