// Stands in for CameraX's internal configuration interface (renamed).
package camera;

public interface Config {
}
