// Stands in for an obfuscated ads SDK internal: a proto-lite message holding those settings.
package com.google.android.gms.internal.ads;

public class rh_2 {
    public vg_2 settings;

    public static void H(rh_2 message, vg_2 settings) {
        message.settings = settings;
    }
}
