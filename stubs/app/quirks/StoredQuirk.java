// Stands in for a CameraX device quirk under the app's name: the value it stores.
package app.quirks;

import androidx.camera.core.impl.Quirk;

public final class StoredQuirk implements Quirk {
    public Object value;
}
