// Stands in for AppCompat's panel feature state under the app's name: its feature id and menu.
package app.core;

import android.view.Menu;

public final class PanelState {
    public int featureId;
    public Menu menu;
}
