// Stands in for CameraX's ImageInfo under the app's name.
package imaging;

public interface FrameInfo {
}
