// Stands in for the listenable future that CameraX's camera-control calls return (an internal
// type under a renamed name); nothing in the app reads it.
package concurrent;

public interface PendingResult {
}
