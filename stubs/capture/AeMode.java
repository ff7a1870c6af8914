// Stands in for CameraX's CameraCaptureMetaData.AeMode under the app's name.
package capture;

public enum AeMode {
    UNKNOWN
}
