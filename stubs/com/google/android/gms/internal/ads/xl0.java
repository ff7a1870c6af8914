// Stands in for an obfuscated ads SDK internal: the telephony callback the player's network-type
// monitor registers to tell 5G from LTE.
package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;

public class xl0 extends TelephonyCallback {
    public final jn0 monitor;

    public xl0(jn0 monitor) {
        this.monitor = monitor;
    }
}
