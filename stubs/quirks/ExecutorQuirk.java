// Stands in for a CameraX device quirk that app.camera.ExecutorConfig looks up (not under this name
// in the served CameraX): no device here reports it.
package quirks;

public final class ExecutorQuirk implements androidx.camera.core.impl.Quirk {
}
