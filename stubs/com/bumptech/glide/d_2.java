// Stands in for an R8-merged static helper class: m = androidx.tracing's Trace.isEnabled; n =
// kotlinx.coroutines' private "reusable continuation claimed" marker, which no served library exposes.
package com.bumptech.glide;

public final class d_2 {
    public static final Object n = new Object();

    private d_2() {
    }

    public static boolean m() {
        return androidx.tracing.Trace.isEnabled();
    }
}
