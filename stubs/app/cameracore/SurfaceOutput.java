// Stands in for CameraX's surface output under the app's name: closed once it is not used.
package app.cameracore;

import java.io.Closeable;

public interface SurfaceOutput extends Closeable {
}
