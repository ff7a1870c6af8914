// Stands in for a library's looper-bound helper under the app's name (R8-merged): the looper it is
// built for.
package app.flags;

import android.os.Looper;

public final class FeatureFlags {
    public final Looper looper;

    private FeatureFlags(Looper looper) {
        this.looper = looper;
    }

    public static FeatureFlags forLooper(Looper looper) {
        return new FeatureFlags(looper);
    }
}
