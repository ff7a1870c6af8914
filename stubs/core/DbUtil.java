// Stands in for CameraX's Threads.checkMainThread under an R8-merged name.
package core;

import android.os.Looper;

public final class DbUtil {
    private DbUtil() {
    }

    public static void checkThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
