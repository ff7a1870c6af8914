// Stands in for CameraX camera2's internal implementation configuration (renamed): the options it
// wraps and the option key of a capture-request setting.
package camera2;

import android.hardware.camera2.CaptureRequest;
import camera.Config;
import camera.ConfigOption;

public final class Camera2Config implements camera.Config {
    public final Config config;

    public Camera2Config(Config config) {
        this.config = config;
    }

    /**
     * Ignores the key, so each call gives a new option that equals no other, where CameraX gives
     * equal options for the same key.
     */
    public static ConfigOption captureRequestOption(CaptureRequest.Key key) {
        return new ConfigOption();
    }
}
