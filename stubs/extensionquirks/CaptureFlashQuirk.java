// Stands in for a CameraX extensions quirk (internal; named so by the app's merged classes).
package extensionquirks;

public class CaptureFlashQuirk {
}
