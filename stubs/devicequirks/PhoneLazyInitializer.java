// Stands in for a CameraX camera2 device quirk (internal; named so by the app's merged classes).
package devicequirks;

public class PhoneLazyInitializer {
}
