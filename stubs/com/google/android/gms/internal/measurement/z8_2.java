// Stands in for an obfuscated Play services measurement flag group holder: supplies the group's flag reader.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class z8_2 {
    public static final Supplier<Object> c = b9_2::new;
}
