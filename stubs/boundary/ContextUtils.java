// Stands in for the WebView support library's boundary reflection helper (renamed): it casts an
// invocation handler to a boundary interface.
package boundary;

import java.lang.reflect.InvocationHandler;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class ContextUtils {
    public static Object castTo(Class<?> boundaryInterface, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(boundaryInterface, handler);
    }
}
