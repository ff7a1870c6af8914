// Stands in for CameraX's internal options-bundle factory (renamed): a configuration from a
// mutable bundle.
package camera;

public final class ConfigFactory {
    public static Config from(MutableConfigBundle bundle) { return bundle; }
}
