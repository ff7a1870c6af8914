// Stands in for an R8-merged CameraX step (a Runnable over two captured values, kind picks the
// step; not in the served CameraX under this name): nothing in the app runs a surface processor,
// so it does nothing.
package app.core;

public final class DispatchRunnable implements Runnable {
    public DispatchRunnable(int kind, Object target, Object value) {
    }

    @Override
    public void run() {
    }
}
