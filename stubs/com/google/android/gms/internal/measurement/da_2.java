// Stands in for a measurement phenotype flag holder (obfuscated internal, not served).
package com.google.android.gms.internal.measurement;

public final class da_2 {
    public static void a() {
    }
}
