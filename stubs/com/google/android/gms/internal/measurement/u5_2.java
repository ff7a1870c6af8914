// Stands in for the event queue of Google Analytics for Firebase's measurement service (obfuscated
// internal, not served).
package com.google.android.gms.internal.measurement;

public class u5_2 {
    public final Object owner;

    public u5_2(Object owner) {
        this.owner = owner;
    }
}
