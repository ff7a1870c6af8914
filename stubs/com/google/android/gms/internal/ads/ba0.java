// Stands in for the Google Mobile Ads SDK's listener-dispatch callback (obfuscated internal, not
// served): it is handed each listener in turn.
package com.google.android.gms.internal.ads;

public interface ba0 {
    void zza_7(Object listener);
}
