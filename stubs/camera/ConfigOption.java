// Stands in for an option key of CameraX's internal configuration (renamed).
package camera;

public final class ConfigOption {
}
