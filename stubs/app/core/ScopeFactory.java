// Stands in for AppCompat's delegate as the app's merged classes reach its package-private parts:
// the action-mode bar, its popup and fade animation (app.core.AnimationListener), the sub-decor,
// the status guard and the rectangles the decor insets listener reads.
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class ScopeFactory {
    public Context context;
    public ActionBarContextView actionModeView;
    public PopupWindow actionModePopup;
    public ViewPropertyAnimatorCompat fadeAnimation;
    public ViewGroup subDecor;
    public View statusGuard;
    public Rect insetsRect;
    public Rect localRect;
    public boolean overlayActionMode;
}
