// Stands in for CameraX's SessionConfig.OutputConfig under the app's name: surface, shared
// surfaces, physical camera id, group id and dynamic range.
package cameraimpl;

import java.util.List;

import cameracore.DynamicRangeSpec;

public class OutputConfig {
    public final SurfaceHandle surface;
    public final List sharedSurfaces;
    public final String physicalCameraId;
    public final Integer surfaceGroupId;
    public final DynamicRangeSpec dynamicRange;

    public OutputConfig(SurfaceHandle surface, List sharedSurfaces, String physicalCameraId, Integer surfaceGroupId,
            DynamicRangeSpec dynamicRange) {
        this.surface = surface;
        this.sharedSurfaces = sharedSurfaces;
        this.physicalCameraId = physicalCameraId;
        this.surfaceGroupId = surfaceGroupId;
        this.dynamicRange = dynamicRange;
    }
}
