// Stands in for an obfuscated ads SDK internal: a proto-lite message builder (copy on write, build).
package com.google.android.gms.internal.ads;

public class mk1 {
    public Object c;

    public mk1(Object message) {
        this.c = message;
    }

    public void e() {
    }

    public Object c() {
        return c;
    }
}
