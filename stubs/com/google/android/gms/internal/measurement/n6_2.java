// Stands in for the lazy string list of the protocol-buffer runtime shaded inside the measurement
// library (obfuscated, not served).
package com.google.android.gms.internal.measurement;

public class n6_2 {
    public Object zza(int index) {
        return null;
    }
}
