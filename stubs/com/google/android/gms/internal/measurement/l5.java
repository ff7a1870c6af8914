// Stands in for the message base class of the protocol-buffer runtime shaded inside the
// measurement library (obfuscated, not served): a() is the serialized size under a schema.
package com.google.android.gms.internal.measurement;

public abstract class l5 implements w6_2 {
    public int a(f7_2 schema) {
        return 0;
    }
}
