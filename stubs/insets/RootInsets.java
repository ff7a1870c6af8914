// Stands in for AndroidX Core's root window insets lookup (renamed internal).
package insets;

import android.view.View;

public final class RootInsets {
    /**
     * Always null here; AndroidX gives the root insets of an attached view.
     */
    public static WindowInsetsWrapper getRootInsets(View view) {
        return null;
    }
}
