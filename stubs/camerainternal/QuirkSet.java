// Stands in for CameraX's Quirks under the app's name: the device quirks that apply.
package camerainternal;

import java.util.ArrayList;
import java.util.List;

public class QuirkSet {
    public final List<Object> quirks = new ArrayList<>();

    public boolean contains(Class<?> quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) {
                return true;
            }
        }
        return false;
    }
}
