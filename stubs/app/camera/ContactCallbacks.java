// Stands in for a CameraX internal callback (not public in the served CameraX), as
// app.camera.RunnableTask runs it.
package app.camera;

public interface ContactCallbacks {
    void onEvent();
}
