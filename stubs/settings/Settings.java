// Stands in for CameraX's ExifData.Builder under the app's name: the settings a capture result
// adds to.
package settings;

public class Settings {
}
