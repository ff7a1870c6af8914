// Stands in for the long list of the protocol-buffer runtime shaded inside the measurement library
// (obfuscated, not served): d is the size, h() an element.
package com.google.android.gms.internal.measurement;

public class o6_2 {
    public int d;

    public long h(int index) {
        return 0L;
    }
}
