// Stands in for AppCompat's toolbar action bar menu callback state (renamed internal): its toolbar
// and window callback.
package toolbar;

import android.view.Window;
import androidx.appcompat.widget.Toolbar;

public final class ToolbarCallback {
    public Toolbar toolbar;
    public Window.Callback windowCallback;
}
