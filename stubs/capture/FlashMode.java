// Stands in for CameraX's CameraCaptureMetaData.FlashState under the app's name.
package capture;

public enum FlashMode {
    UNKNOWN
}
