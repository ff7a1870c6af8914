// Stands in for ML Kit's cleanup action (an obfuscated internal, not served), as
// app.core2.CleanupReference holds it.
package tasks;

public interface CleanupTask extends Runnable {
}
