// Stands in for the banner refresh state of the Google Mobile Ads SDK (obfuscated internal, not
// served): the request, the default size and two flags.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzs;

public final class vx0 {
    public Object a;
    public zzs b;
    public boolean p;
    public boolean q;
}
