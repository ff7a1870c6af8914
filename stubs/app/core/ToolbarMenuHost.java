// Stands in for AppCompat's toolbar action bar as app.core.MenuItemClickForwarder reads it (its
// window callback is package-private in the served AppCompat).
package app.core;

import android.view.Window;

public final class ToolbarMenuHost {
    public Window.Callback windowCallback;
}
