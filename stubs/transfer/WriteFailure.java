// Stands in for a library's transfer-task callback (renamed internal).
package transfer;

public interface WriteFailure {
    void onTaskCompleted(ReadFailure task);
}
