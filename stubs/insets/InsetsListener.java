// Stands in for AndroidX Core's window-insets listener as the merged adapter implements it
// (renamed, over the renamed insets type).
package insets;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets);
}
