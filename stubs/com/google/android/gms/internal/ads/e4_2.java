// Stands in for a scheduler of Google Analytics for Firebase's measurement service (obfuscated
// internal, not served): b() schedules a run and tells whether it was scheduled.
package com.google.android.gms.internal.ads;

public class e4_2 {
    public final Object owner;

    public e4_2(Object owner) {
        this.owner = owner;
    }

    public boolean b(long delayMillis, boolean repeat, boolean immediate) {
        return false;
    }
}
