// Stands in for AndroidX Core's per-view registry (private in the served ViewCompat), which
// app.core.AnimationListener reads before requesting insets.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewState {
    public static final WeakHashMap<Object, Object> registry = new WeakHashMap<>();

    private ViewState() {
    }
}
