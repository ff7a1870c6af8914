// Stands in for an obfuscated measurement SDK flag holder: a() loads the flag group (nothing to
// load here).
package com.google.android.gms.internal.measurement;

public final class da_2 {
    public static void a() {
    }
}
