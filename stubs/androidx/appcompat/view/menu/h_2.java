// Stands in for the delayed submenu step of AppCompat's cascading menu popup under an R8 name
// (package-private in the served AppCompat): nothing in the app shows a cascading menu, so it opens
// nothing.
package androidx.appcompat.view.menu;

import android.view.MenuItem;

public final class h_2 implements Runnable {
    public h_2(Object owner, i_2 next, MenuItem item, MenuBuilder menu, int kind) {
    }

    @Override
    public void run() {
    }
}
