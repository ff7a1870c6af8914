// Stands in for Play Billing's internal logger under an R8-merged name (billing 7.1.1 names its
// internals otherwise): a warning with its cause goes to the Android log.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class o1_2 {
    private o1_2() {
    }

    public static void g(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
