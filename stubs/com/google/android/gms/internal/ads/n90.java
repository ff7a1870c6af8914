// Stands in for a listener-dispatch callback of the Google Mobile Ads SDK (obfuscated internal,
// not served): it is handed each listener in turn.
package com.google.android.gms.internal.ads;

public interface n90 {
    void zza_7(Object listener);
}
