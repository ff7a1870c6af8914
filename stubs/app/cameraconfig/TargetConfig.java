// Stands in for CameraX's target configuration options under the app's name: the target class and
// target name keys.
package app.cameraconfig;

import camera.ConfigOption;

public interface TargetConfig {
    ConfigOption TARGET_CLASS = new ConfigOption();
    ConfigOption TARGET_NAME = new ConfigOption();
}
