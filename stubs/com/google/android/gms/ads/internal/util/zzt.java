// Stands in for a view helper of the Google Mobile Ads SDK (obfuscated internal, not served):
// whether a view is shown. No ad view shows here.
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.view.View;

public final class zzt {
    public static boolean zzW(View view, Context context) { return view.isShown(); }
}
