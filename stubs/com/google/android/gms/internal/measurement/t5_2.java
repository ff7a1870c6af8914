// Stands in for the byte-string type of the protocol-buffer runtime shaded inside the measurement
// library (obfuscated, not served).
package com.google.android.gms.internal.measurement;

public class t5_2 {
}
