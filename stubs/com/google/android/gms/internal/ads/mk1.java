// Stands in for a message builder of the protocol-buffer runtime shaded inside the Google Mobile
// Ads SDK (obfuscated, not served): e() readies the message c for a setter, c() builds it.
package com.google.android.gms.internal.ads;

public class mk1 {
    public Object c;

    public mk1() {
    }

    public mk1(Object message) {
        this.c = message;
    }

    public void e() {
    }

    public Object c() {
        return c;
    }
}
