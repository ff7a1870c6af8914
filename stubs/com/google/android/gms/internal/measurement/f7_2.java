// Stands in for a message schema of the protocol-buffer runtime shaded inside the measurement
// library (obfuscated, not served): it writes a message to a writer.
package com.google.android.gms.internal.measurement;

public interface f7_2 {
    void d(Object message, Object writer);
}
