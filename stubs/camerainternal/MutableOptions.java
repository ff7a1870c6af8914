// Stands in for CameraX's MutableOptionsBundle under the app's name: options put by key.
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
}
