// Stands in for AndroidX Core's window-insets wrapper (renamed internal): its system window sides.
package insets;

public class WindowInsetsWrapper {
    public int left() {
        return 0;
    }

    public int top() {
        return 0;
    }

    public int right() {
        return 0;
    }

    public int bottom() {
        return 0;
    }

    /**
     * Always null here; AndroidX returns a new wrapper with the given sides.
     */
    public WindowInsetsWrapper replace(int left, int top, int right, int bottom) {
        return null;
    }
}
