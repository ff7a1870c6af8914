// Stands in for CameraX's CaptureConfig under the app's name: template type, surfaces and options
// of one capture.
package camerainternal;

import java.util.ArrayList;
import java.util.List;

public class CaptureSettings {
    public int type;
    public final List<CaptureTarget> surfaces = new ArrayList<>();
    public final List<Object> options = new ArrayList<>();

    public List<CaptureTarget> getSurfaces() {
        return surfaces;
    }
}
