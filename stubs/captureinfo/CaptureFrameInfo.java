// Stands in for CameraX camera2's CameraCaptureResultImageInfo under the app's name: the capture
// result behind a frame.
package captureinfo;

import camerainternal.CaptureResultData;
import imaging.FrameInfo;

public class CaptureFrameInfo implements FrameInfo {
    public CaptureResultData result;
}
