// Stands in for CameraX's internal builder interface that exposes its mutable configuration
// (renamed).
package configsource;

import camera.Config;

public interface MutableConfigSource {
    Config getMutableConfig();
}
