// Stands in for the layout parameters of CoordinatorLayout as the app's shrunk copy names them
// (renamed internal): the child's behavior.
package coordinator;

import android.view.ViewGroup;

public class CoordinatorParams extends ViewGroup.MarginLayoutParams {
    public Object behavior;

    public CoordinatorParams(int width, int height) { super(width, height); }
}
