// Stands in for AppCompat's delegate state that the decor insets listener reads (renamed
// internal): the action-mode view, the sub-decor, the status guard and their rectangles.
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class ScopeFactory {
    public Context context;
    public View actionModeView;
    public ViewGroup subDecor;
    public View statusGuard;
    public Rect insetsRect;
    public Rect localRect;
    public boolean overlayActionMode;
}
