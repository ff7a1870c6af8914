// Stands in for AndroidX Core's Preconditions as the merged camera code calls it (message first):
// hands on to the served Preconditions.
package checks;

import androidx.core.util.Preconditions;

public final class Checks {
    private Checks() {
    }

    public static void checkState(String message, boolean expression) {
        Preconditions.checkState(expression, message);
    }

    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static void requireArgument(boolean expression, String message) {
        Preconditions.checkArgument(expression, message);
    }
}
