/*
 * Provides one lazily created executor whose handler runs on a dedicated HandlerThread named
 * MLHandler. It also has a helper that submits a callable, paired with a new completion source, to
 * the main-thread executor. getSharedInstance creates the thread under lock on the first call, so
 * every later call returns the same instance.
 */
package app.core2;

import android.os.HandlerThread;
import android.os.Looper;

import app.measurement.TaskRunnable;

import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

public final class MlTaskExecutor {
    public final u0_2 handler;
    public static final Object lock = new Object();
    public static MlTaskExecutor instance;

    public MlTaskExecutor(Looper looper) {
        this.handler = new u0_2(looper, 1);
    }

    public static MlTaskExecutor getSharedInstance() {
        synchronized (lock) {
            if (instance == null) {
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                // getLooper waits until the started thread has its looper ready.
                Looper looper = handlerThread.getLooper();
                instance = new MlTaskExecutor(looper);
            }
            return instance;
        }
    }

    public static void executeAsync(Callable callable) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        MainThreadExecutor.INSTANCE.execute(new TaskRunnable(12, callable, taskCompletionSource));
        taskCompletionSource.getTask();
    }
}
