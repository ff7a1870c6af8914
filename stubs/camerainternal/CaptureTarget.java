// Stands in for CameraX's DeferrableSurface under the app's name: a surface a capture goes to.
package camerainternal;

public class CaptureTarget {
}
