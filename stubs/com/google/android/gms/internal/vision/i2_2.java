// Stands in for the message interface of the protocol-buffer runtime shaded inside the mobile
// vision library (obfuscated, not served).
package com.google.android.gms.internal.vision;

public interface i2_2 {
}
