// Stands in for CoordinatorLayout as the app's shrunk copy reaches into it (its last window insets
// p and whether it draws the status-bar background q are private in the served library).
package coordinator;

import android.content.Context;
import insets.InsetsCompat;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public InsetsCompat p;
    public boolean q;

    public CoordinatorLayout(Context context) { super(context); }
}
