// Stands in for an obfuscated ads SDK internal: the player's audio capabilities read from a
// broadcast (none here).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

public final class ys1 {
    public static Object c(Context context, Intent intent, Object attributes, Object routedDevice) {
        return null;
    }
}
