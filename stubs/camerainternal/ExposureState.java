// Stands in for CameraX's CameraCaptureMetaData.AeState under the app's name.
package camerainternal;

public enum ExposureState {
    UNKNOWN, CONVERGED
}
