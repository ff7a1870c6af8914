// Stands in for AndroidX Core's window-insets listener as the merged classes implement it (renamed,
// over the renamed insets type).
package insets;

import android.view.View;

public interface ApplyInsetsListener {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets);
}
