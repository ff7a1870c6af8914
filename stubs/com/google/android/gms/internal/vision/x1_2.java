// Stands in for the lazy string list of the protocol-buffer runtime shaded inside the mobile vision
// library (obfuscated, not served): zzb() is an element as a String or as bytes.
package com.google.android.gms.internal.vision;

public interface x1_2 {
    Object zzb(int index);
}
