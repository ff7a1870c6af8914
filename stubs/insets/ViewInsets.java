// Stands in for AndroidX Core's ViewCompat insets statics (renamed internal): its registry and the
// dispatch of insets to a view.
package insets;

import android.view.View;
import java.util.WeakHashMap;

public final class ViewInsets {
    public static final WeakHashMap registry = new WeakHashMap();

    /**
     * Hands the insets back untouched here; AndroidX dispatches them to the view.
     */
    public static WindowInsetsWrapper applyInsets(View view, WindowInsetsWrapper insets) {
        return insets;
    }
}
