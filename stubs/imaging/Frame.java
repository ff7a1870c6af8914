// Stands in for CameraX's ImageProxy under the app's name: its info, and closing it.
package imaging;

public interface Frame {
    FrameInfo getFrameInfo();

    void close();
}
