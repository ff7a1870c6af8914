// Stands in for CameraX's internal camera-control interface (renamed; its members here carry the
// names the merged classes call). Nothing in the app drives a camera through it.
package cameracontrol;

import android.graphics.Rect;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SessionConfig;
import concurrent.PendingResult;

public interface Controller {
    PendingResult setZoom(float ratio);

    PendingResult setTorch(boolean enabled);

    void setFlash(int flashMode);

    Rect getSensorRect();

    void addSettings(Config settings);

    Config getSettings();

    void addSessionConfig(SessionConfig.Builder builder);
}
