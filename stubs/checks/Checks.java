// Stands in for AndroidX Core's preconditions (renamed, message first).
package checks;

public final class Checks {
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
