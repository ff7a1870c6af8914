// Stands in for AppCompat's cascading menu popup under an R8 name (package-private in the served
// AppCompat): its handler and the menus it shows.
package androidx.appcompat.view.menu;

import android.os.Handler;

import java.util.List;

public abstract class j_2 {
    public Handler i;
    public List k;
}
