// Stands in for an obfuscated ads SDK internal: a receiver target told of its broadcast.
package com.google.android.gms.internal.ads;

public class dc_2 {
    public void d() {
    }
}
