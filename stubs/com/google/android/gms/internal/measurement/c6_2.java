// Stands in for the float list of the protocol-buffer runtime shaded inside the measurement
// library (obfuscated, not served).
package com.google.android.gms.internal.measurement;

public class c6_2 {
}
