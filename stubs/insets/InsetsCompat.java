// Stands in for AndroidX Core's window-insets wrapper as the app's shrunk copy reaches into it (its
// implementation object is private in the served library).
package insets;

public final class InsetsCompat {
    public InsetsImpl impl;

    /**
     * Always 0 here; AndroidX gives the window's real top inset.
     */
    public int getSystemWindowInsetTop() {
        return 0;
    }

    public int getSystemWindowInsetBottom() {
        return 0;
    }

    public int getSystemWindowInsetLeft() {
        return 0;
    }

    public int getSystemWindowInsetRight() {
        return 0;
    }
}
