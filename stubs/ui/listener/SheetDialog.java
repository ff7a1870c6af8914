// Stands in for Material's bottom-sheet dialog as the app's shrunk copy reaches into it (its
// behavior, container and edge-to-edge callback are private in the served library).
package ui.listener;

import android.content.Context;
import android.widget.FrameLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetDialog extends android.app.Dialog {
    public BottomSheetBehavior behavior;
    public FrameLayout container;
    public EdgeInsetsCallback insetsCallback;

    public SheetDialog(Context context) { super(context); }
}
