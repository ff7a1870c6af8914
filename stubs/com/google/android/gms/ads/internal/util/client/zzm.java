// Stands in for the client-side logger of the Google Mobile Ads SDK (obfuscated internal, not
// served): it writes to the Android log.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzm {
    public static void zzj(String message) { Log.e("Ads", message); }
}
