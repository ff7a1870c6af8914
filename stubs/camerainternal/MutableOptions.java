// Stands in for CameraX's MutableOptionsBundle under the app's name: options put by key and read
// back.
package camerainternal;

import java.util.LinkedHashMap;
import java.util.Map;

public class MutableOptions {
    public final Map<Object, Object> values = new LinkedHashMap<>();

    public static MutableOptions create() {
        return new MutableOptions();
    }

    public void put(Object option, Object value) {
        values.put(option, value);
    }

    /** The value put under option; an option never put is rejected. */
    public Object retrieveOption(camera.ConfigOption option) {
        if (!values.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return values.get(option);
    }

    public void insertOption(camera.ConfigOption option, Object value) {
        values.put(option, value);
    }
}
