// Stands in for AppCompat's delegate under the app's name (its panel fields are package-private in
// the served AppCompat): the panels, the window callback and panel closing.
package app.core;

import android.view.Menu;
import android.view.Window;

public abstract class CompatDelegate {
    public PanelState[] panels;
    public boolean hasActionBar;
    public boolean destroyed;

    public abstract Window.Callback getWindowCallback();

    public abstract void callOnPanelClosed(int featureId, PanelState panel, Menu menu);

    public abstract void closePanel(PanelState panel, boolean allMenusAreClosing);
}
