// Stands in for an obfuscated ads SDK internal: the player's copy of the device's SDK level.
package com.google.android.gms.internal.ads;

import android.os.Build;

public final class zs0 {
    public static final int a = Build.VERSION.SDK_INT;
}
