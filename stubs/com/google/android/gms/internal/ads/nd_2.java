// Stands in for an obfuscated ads SDK internal: a receiver target told of its broadcast by code.
package com.google.android.gms.internal.ads;

public class nd_2 {
    public void c(int code) {
    }
}
