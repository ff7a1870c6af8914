// Stands in for Hilt's FragmentGetContextFix (dagger.hilt.android.flags): the fix is on, so the
// check for it being disabled answers false.
package util;

import android.content.Context;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static boolean isInjectionPending(Context context) {
        return false;
    }
}
