// Stands in for CameraX's CameraCaptureResult default methods under the app's name: an empty
// capture result adds no settings and has no camera2 result.
package helpers;

import android.hardware.camera2.CaptureResult;

import capture.CaptureInfo;
import settings.Settings;

public final class CaptureHelper {
    private CaptureHelper() {
    }

    public static void apply(CaptureInfo info, Settings settings) {
    }

    public static CaptureResult captureResult() {
        return null;
    }
}
