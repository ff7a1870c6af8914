// Stands in for CameraX's CameraCaptureMetaData.AfState under the app's name.
package camerainternal;

public enum FocusState {
    UNKNOWN, LOCKED_FOCUSED, PASSIVE_FOCUSED
}
