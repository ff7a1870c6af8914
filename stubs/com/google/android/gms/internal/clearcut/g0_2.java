// Stands in for the charset constant of Play services clearcut's protobuf runtime (obfuscated
// internal, not served).
package com.google.android.gms.internal.clearcut;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class g0_2 {
    public static final Charset a = StandardCharsets.UTF_8;

    private g0_2() {
    }
}
