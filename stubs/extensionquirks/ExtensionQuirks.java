// Stands in for CameraX extensions' device quirks holder under the app's name (none here).
package extensionquirks;

public final class ExtensionQuirks {
    private ExtensionQuirks() {
    }

    public static <T> T get(Class<T> quirkClass) {
        return null;
    }
}
