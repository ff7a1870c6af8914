// Stands in for the boolean list of the protocol-buffer runtime shaded inside the measurement
// library (obfuscated, not served).
package com.google.android.gms.internal.measurement;

public class p5_2 {
}
