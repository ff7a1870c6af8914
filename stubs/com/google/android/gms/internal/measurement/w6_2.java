// Stands in for the message interface of the protocol-buffer runtime shaded inside the measurement
// library (obfuscated, not served).
package com.google.android.gms.internal.measurement;

public interface w6_2 {
}
