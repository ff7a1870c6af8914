// Stands in for a CameraX internal event (not public in the served CameraX), as app.camera's merged
// consumer names it.
package app.camera;

public final class CameraEvent {
}
