// Stands in for the int list of the protocol-buffer runtime shaded inside the measurement library
// (obfuscated, not served): d is the size, g() an element.
package com.google.android.gms.internal.measurement;

public class g6_2 {
    public int d;

    public int g(int index) {
        return 0;
    }
}
