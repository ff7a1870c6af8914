// Stands in for Gson's reflection helper (renamed internal): a constructor's description and the
// accessor.
package reflection;

import app.util.AccessHelper;
import java.lang.reflect.Constructor;

public final class ConstructorUtils {
    public static final AccessHelper accessHelper = new AccessHelper();

    public static String describe(Constructor constructor) {
        // Always ends in "()" here, unlike Gson, which lists the parameter types.
        return constructor.getDeclaringClass().getName() + "#" + constructor.getDeclaringClass()
                .getSimpleName() + "()";
    }
}
