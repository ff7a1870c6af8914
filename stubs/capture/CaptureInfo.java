// Stands in for CameraX's CameraCaptureResult under the app's name: the metadata of one capture.
package capture;

import android.hardware.camera2.CaptureResult;

import settings.Settings;

public interface CaptureInfo {
    void applySettings(Settings settings);

    CaptureResult getCaptureResult();

    AeMode getAeMode();

    AfState getAfState();

    FlashMode getFlashMode();

    CaptureState getState();

    long getTimestamp();

    int getType();
}
