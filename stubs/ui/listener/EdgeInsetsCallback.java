// Stands in for Material's bottom-sheet edge-to-edge callback (private in the served library).
package ui.listener;

import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import insets.WindowInsetsWrapper;

/**
 * Every body here is empty; Material's callback repads the sheet as it moves.
 */
public class EdgeInsetsCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final View sheet;
    public final WindowInsetsWrapper insets;

    public EdgeInsetsCallback(View sheet, WindowInsetsWrapper insets) {
        this.sheet = sheet;
        this.insets = insets;
    }

    public void setWindow(Window window) {
    }

    public void onStateChanged(View bottomSheet, int newState) {
    }

    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
