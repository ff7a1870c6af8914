// Stands in for an obfuscated Play services measurement flag group holder: supplies the group's
// flag reader; a() loads the group (nothing to load here).
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class da_2 {
    public static final Supplier<Object> c = fa_2::new;

    public static void a() {
    }
}
