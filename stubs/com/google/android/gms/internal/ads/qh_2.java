// Stands in for an obfuscated ads SDK internal: the builder of that proto-lite message.
package com.google.android.gms.internal.ads;

public class qh_2 {
    public Object c = new rh_2();

    public void e() {
    }
}
