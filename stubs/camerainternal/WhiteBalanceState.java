// Stands in for CameraX's CameraCaptureMetaData.AwbState under the app's name.
package camerainternal;

public enum WhiteBalanceState {
    UNKNOWN, CONVERGED
}
