// Stands in for AndroidX Core's activity recreator (package-private in the served library): the
// platform's stop methods it calls by reflection, none here.
package recreation;

import java.lang.reflect.Method;

public final class RecreationHelper {
    public static Method performStopWithReason;
    public static Method performStop;
}
