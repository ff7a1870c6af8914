// Stands in for CameraX's OptionsBundle under the app's name: a fixed copy of options.
package camerainternal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class OptionsSnapshot {
    public final Map<Object, Object> values;

    private OptionsSnapshot(Map<Object, Object> values) {
        this.values = values;
    }

    public static OptionsSnapshot copyOf(MutableOptions options) {
        return new OptionsSnapshot(Collections.unmodifiableMap(new LinkedHashMap<>(options.values)));
    }
}
