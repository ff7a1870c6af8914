// Stands in for an obfuscated Play services measurement flag group holder: supplies the group's flag reader.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class l9_2 {
    public static final Supplier<Object> c = n9_2::new;
}
