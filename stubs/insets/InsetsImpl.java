// Stands in for the implementation object of AndroidX Core's window-insets wrapper (renamed
// internal).
package insets;

public class InsetsImpl {
    public boolean isConsumed() {
        return false;
    }
}
