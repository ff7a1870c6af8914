// Stands in for a message of Play services clearcut's protobuf runtime (obfuscated internal, not
// served).
package com.google.android.gms.internal.clearcut;

public interface z0_2 {
}
