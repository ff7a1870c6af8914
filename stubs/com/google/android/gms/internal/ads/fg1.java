// Stands in for an obfuscated ads SDK internal: an event payload of a code and an object.
package com.google.android.gms.internal.ads;

public class fg1 {
    public final int code;
    public final Object payload;

    public fg1(int code, Object payload) {
        this.code = code;
        this.payload = payload;
    }
}
