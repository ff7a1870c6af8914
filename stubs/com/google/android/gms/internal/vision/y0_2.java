// Stands in for the byte-string type of the protocol-buffer runtime shaded inside the mobile vision
// library (obfuscated, not served).
package com.google.android.gms.internal.vision;

public class y0_2 {
}
