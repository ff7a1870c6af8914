// Stands in for CameraX's DeferrableSurface under the app's name.
package cameraimpl;

public class SurfaceHandle {
}
