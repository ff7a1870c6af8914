// Stands in for AppCompat's delegate as app.core.AnimationListener reaches its action-mode parts
// (package-private in the served AppCompat): the action-mode bar, its popup, its fade animation and
// the sub-decor.
package app.core;

import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class ScopeFactory {
    public ActionBarContextView actionModeView;
    public PopupWindow actionModePopup;
    public ViewPropertyAnimatorCompat fadeAnimation;
    public ViewGroup subDecor;
}
