// Stands in for an R8-renamed Firebase app-measurement event queue (an obfuscated internal, not
// served), as app.measurement.MeasurementHandler makes it.
package com.google.android.gms.internal.measurement;

public final class u5_2 {
    public final Object owner;

    public u5_2(Object owner) {
        this.owner = owner;
    }
}
