// Stands in for CameraX's device quirks (renamed internal): no quirk applies here.
package quirks;

public final class QuirkStore {
    /**
     * Always null here, so no quirk applies; CameraX returns the device's quirk.
     */
    public static Object get(Class<?> quirkClass) {
        return null;
    }
}
