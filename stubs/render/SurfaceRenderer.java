// Stands in for the ads SDK's video surface renderer thread (obfuscated internal, not served): its
// preparation and handler.
package render;

import android.os.Handler;

public class SurfaceRenderer {
    public static void prepare(SurfaceRenderer renderer) {
    }

    public static Handler getHandler(SurfaceRenderer renderer) {
        return null;
    }
}
