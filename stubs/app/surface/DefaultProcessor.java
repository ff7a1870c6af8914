// Stands in for CameraX's default surface processor under the app's name: its released flag and
// its GL thread.
package app.surface;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DefaultProcessor {
    public final AtomicBoolean released = new AtomicBoolean();

    public abstract void executeSafely(Runnable task, Runnable onFailure);
}
