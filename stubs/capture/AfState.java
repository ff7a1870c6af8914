// Stands in for CameraX's CameraCaptureMetaData.AfState under the app's name.
package capture;

public enum AfState {
    UNKNOWN
}
