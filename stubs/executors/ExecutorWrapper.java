// Stands in for CameraX's sequential executor as app.camera.ExecutorConfig names it: hands on to
// the served CameraXExecutors.newSequentialExecutor.
package executors;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.concurrent.Executor;

public final class ExecutorWrapper {
    public final Executor executor;

    public ExecutorWrapper(Executor executor) {
        this.executor = CameraXExecutors.newSequentialExecutor(executor);
    }
}
