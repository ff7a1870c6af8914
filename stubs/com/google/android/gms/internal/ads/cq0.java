// Stands in for the banner ad loader of the Google Mobile Ads SDK (obfuscated internal, not
// served): its context, view controller, state and configuration.
package com.google.android.gms.internal.ads;

import android.content.Context;
import com.google.android.gms.ads.internal.client.zzs;

public final class cq0 implements c90 {
    public Context b;
    public bw0 c;
    public vx0 h;
    public p40 k;

    public void A1(zzs adSize) {
    }

    public void B1(Object request) {
    }
}
