// Stands in for AndroidX Core's ViewCompat statics (renamed internal): its map of view animators.
package insets;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap animators = new WeakHashMap();
}
