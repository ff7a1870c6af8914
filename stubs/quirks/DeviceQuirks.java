// Stands in for CameraX camera2's device quirks as app.camera.ExecutorConfig names them (ALL for
// getAll()): hands on to the served DeviceQuirks.
package quirks;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

public final class DeviceQuirks {
    public static final Quirks ALL = androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.getAll();

    private DeviceQuirks() {
    }

    public static <T extends Quirk> T get(Class<T> type) {
        return androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.get(type);
    }
}
