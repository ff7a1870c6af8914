// Stands in for an R8-renamed Google SDK scheduler (an obfuscated internal, not served), as
// app.measurement.MeasurementHandler makes it: measurement sends nothing here, so b schedules
// nothing.
package com.google.android.gms.internal.ads;

public final class e4_2 {
    public final Object owner;

    public e4_2(Object owner) {
        this.owner = owner;
    }

    public boolean b(long delayMillis, boolean repeat, boolean immediate) {
        return false;
    }
}
