// Stands in for CameraX's CameraCaptureResult under the app's name: focus, exposure and white
// balance states.
package camerainternal;

public interface CaptureResultData {
    FocusState getFocusState();

    ExposureState getExposureState();

    WhiteBalanceState getWhiteBalanceState();
}
