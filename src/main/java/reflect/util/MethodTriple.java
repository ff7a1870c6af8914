/*
 * Groups three reflective Method handles, kept as given under the names getter, setter and clear,
 * for callers to invoke later.
 */
package reflect.util;

import java.lang.reflect.Method;

public final class MethodTriple {
    public final Method getter;
    public final Method setter;
    public final Method clear;

    public MethodTriple(Method getter, Method setter, Method clear) {
        this.getter = getter;
        this.setter = setter;
        this.clear = clear;
    }
}
