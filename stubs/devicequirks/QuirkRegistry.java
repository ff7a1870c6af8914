// Stands in for CameraX camera2's DeviceQuirks under the app's name: the quirks this device has
// (none under Robolectric's host).
package devicequirks;

public final class QuirkRegistry {
    private QuirkRegistry() {
    }

    public static <T> T get(Class<T> quirkClass) {
        return null;
    }
}
