// Stands in for an R8-renamed holder of the application's context (Hilt's ApplicationContextModule
// under an obfuscated Mobile Ads name, which the served libraries do not hold); b is the context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zj {
    public final Context b;

    public zj(Context b) {
        this.b = b;
    }
}
