// Stands in for a message schema of Play services clearcut's protobuf runtime (obfuscated internal,
// not served).
package com.google.android.gms.internal.clearcut;

public interface l1_2 {
    void d(Object message, Object writer);
}
