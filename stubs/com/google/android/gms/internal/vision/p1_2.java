// Stands in for the internal helpers of the protocol-buffer runtime shaded inside the mobile vision
// library (obfuscated, not served): the UTF-8 charset.
package com.google.android.gms.internal.vision;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class p1_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
