// Stands in for an obfuscated ads SDK internal: a proto-lite message with a flag and a mode.
package com.google.android.gms.internal.ads;

public class vg_2 {
    public boolean flag;
    public int mode;

    public static mk1 z() {
        return new mk1(new vg_2());
    }

    public boolean B() {
        return flag;
    }

    public static void C(vg_2 message, boolean flag) {
        message.flag = flag;
    }

    public static void D(vg_2 message, int mode) {
        message.mode = mode;
    }
}
