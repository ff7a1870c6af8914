// Stands in for the internal helpers of the protocol-buffer runtime shaded inside the measurement
// library (obfuscated, not served): the UTF-8 charset.
package com.google.android.gms.internal.measurement;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class f6_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
