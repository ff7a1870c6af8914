// Stands in for CameraX's CameraCoordinator under the app's name: its concurrent-camera mode (2
// lets several cameras run).
package coordination;

public class CameraCoordinator {
    public int mode;
}
