// Stands in for an obfuscated ads SDK internal: the player's network-type monitor, told the
// current network type.
package com.google.android.gms.internal.ads;

public class jn0 {
    public int networkType;

    public static void f(jn0 monitor, int networkType) {
        monitor.networkType = networkType;
    }
}
