// Stands in for CameraX's CameraCaptureMetaData capture state under the app's name.
package capture;

public enum CaptureState {
    DEFAULT
}
