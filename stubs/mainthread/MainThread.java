// Stands in for a library's main-thread handler holder (renamed internal).
package mainthread;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
