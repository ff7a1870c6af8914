// Stands in for CameraX's internal mutable options bundle (renamed): options keyed by their option.
package camera;

import java.util.HashMap;
import java.util.Map;

public final class MutableConfigBundle implements Config {
    public final Map<ConfigOption, Object> options = new HashMap<>();

    public static MutableConfigBundle create() { return new MutableConfigBundle(); }

    public void insertOption(ConfigOption option, Object value) { options.put(option, value); }
}
