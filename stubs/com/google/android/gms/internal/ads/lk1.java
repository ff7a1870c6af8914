// Stands in for an R8-merged static holder of the ads SDK build (obfuscated, not served): g is the
// profile installer's diagnostics callback.
package com.google.android.gms.internal.ads;

import profiling.DiagnosticsListener;

public final class lk1 {
    public static DiagnosticsListener g;
}
