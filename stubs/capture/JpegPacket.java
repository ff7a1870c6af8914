// Stands in for CameraX's internal image-capture packet of JPEG bytes (renamed): the bytes and
// the picture size.
package capture;

import android.util.Size;

public final class JpegPacket {
    public Size size;
    public Object data;
}
