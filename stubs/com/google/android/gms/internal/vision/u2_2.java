// Stands in for a message schema of the protocol-buffer runtime shaded inside the mobile vision
// library (obfuscated, not served): it writes a message to a writer.
package com.google.android.gms.internal.vision;

public interface u2_2 {
    void c(Object message, Object writer);
}
