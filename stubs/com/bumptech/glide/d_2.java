// Stands in for an R8-merged static helper class: m = androidx.tracing's Trace.isEnabled.
package com.bumptech.glide;

public final class d_2 {
    private d_2() {
    }

    public static boolean m() {
        return androidx.tracing.Trace.isEnabled();
    }
}
