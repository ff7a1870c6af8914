// Stands in for an obfuscated ads SDK internal: a listener event handed to a listener.
package com.google.android.gms.internal.ads;

public interface ba0 {
    void zza_7(Object listener);
}
