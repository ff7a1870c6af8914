<<<<<<< HEAD
// Stands in for AndroidX Core's Preconditions as the merged camera code calls it (message first):
// hands on to the served Preconditions.checkState.
package checks;

import androidx.core.util.Preconditions;

=======
// Stands in for androidx.core's Preconditions under an R8-merged name (message first).
package checks;

>>>>>>> h-pend16
public final class Checks {
    private Checks() {
    }

    public static void checkState(String message, boolean expression) {
<<<<<<< HEAD
        Preconditions.checkState(expression, message);
=======
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void requireArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
>>>>>>> h-pend16
    }
}
