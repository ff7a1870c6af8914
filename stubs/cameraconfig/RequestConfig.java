// Stands in for CameraX camera2's Camera2ImplConfig under the app's name (its members are named
// otherwise there): capture-request options, and the option key for a request key.
package cameraconfig;

import android.hardware.camera2.CaptureRequest;

import camerainternal.OptionsSnapshot;

public class RequestConfig {
    public final OptionsSnapshot options;

    public RequestConfig(OptionsSnapshot options) {
        this.options = options;
    }

    public static String optionFor(CaptureRequest.Key<?> key) {
        return "camera2.captureRequest.option." + key.getName();
    }
}
