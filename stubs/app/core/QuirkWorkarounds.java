// Stands in for a CameraX workaround over the device quirks under the app's name: the quirks it
// reads.
package app.core;

import androidx.camera.core.impl.Quirks;

public final class QuirkWorkarounds {
    public final Quirks quirks;

    public QuirkWorkarounds(Quirks quirks) {
        this.quirks = quirks;
    }
}
