// Stands in for a CameraX device quirk (renamed internal).
package quirks;

public class FeatureQuirk {
}
