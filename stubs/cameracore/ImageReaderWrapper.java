// Stands in for CameraX's SafeCloseImageReaderProxy under the app's name: its lock, reader and
// count of open images.
package cameracore;

import android.media.ImageReader;

public class ImageReaderWrapper {
    public final Object lock = new Object();
    public ImageReader delegate;
    public int openCount;
}
