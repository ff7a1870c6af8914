// Stands in for Play services' precondition checkNotEmpty (renamed).
package support;

public final class CoroutineIntrinsics {
    public static String requireNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
