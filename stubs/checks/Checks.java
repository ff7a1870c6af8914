// Stands in for AndroidX Core's Preconditions as the merged camera code calls it (message first):
// hands on to the served Preconditions.checkState.
package checks;

import androidx.core.util.Preconditions;

public final class Checks {
    private Checks() {
    }

    public static void checkState(String message, boolean expression) {
        Preconditions.checkState(expression, message);
    }
}
