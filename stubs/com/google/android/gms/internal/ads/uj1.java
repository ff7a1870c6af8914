// Stands in for the byte-string type of the protocol-buffer runtime shaded inside the Google
// Mobile Ads SDK (obfuscated, not served): y() copies a range of bytes, m() is the size, a() the
// bytes.
package com.google.android.gms.internal.ads;

public class uj1 {
    public static sj1 y(int offset, int length, byte[] bytes) {
        return null;
    }

    public int m() {
        return 0;
    }

    public byte[] a() {
        return null;
    }
}
