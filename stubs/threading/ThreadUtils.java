// Stands in for Play services' thread helpers (renamed): whether this is the main thread.
package threading;

import android.os.Looper;

public final class ThreadUtils {
    public static boolean isMainThread() { return Looper.getMainLooper() == Looper.myLooper(); }
}
