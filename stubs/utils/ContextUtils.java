// Stands in for Hilt's FragmentGetContextFix (dagger.hilt.android.flags): the fix is on, so the
// check for it being disabled answers false.
package utils;

import android.content.Context;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static boolean isContextValid(Context context) {
        return false;
    }

    public static boolean shouldDisableGetContext(Context context) {
        return false;
    }
}
