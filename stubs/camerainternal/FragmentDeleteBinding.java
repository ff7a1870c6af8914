// Stands in for CameraX's CaptureConfig.Builder under the app's name: collects the type, surfaces
// and options, then builds the capture settings.
package camerainternal;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class FragmentDeleteBinding {
    public int type;
    public final Set<CaptureTarget> surfaces = new LinkedHashSet<>();
    private final List<Object> options = new java.util.ArrayList<>();

    public void addOptions(Object options) {
        if (options instanceof List) {
            this.options.addAll((List<?>) options);
        } else {
            this.options.add(options);
        }
    }

    public CaptureSettings build() {
        CaptureSettings settings = new CaptureSettings();
        settings.type = type;
        settings.surfaces.addAll(surfaces);
        settings.options.addAll(options);
        return settings;
    }
}
